package app.flight.schedule;

/**
 * Name plus ICAO and IATA codes. Also used for the codeshare airline.
 */
public class Airport {
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("icaoCode")
    private String icaoCode;

    @com.google.gson.annotations.SerializedName("iataCode")
    private String iataCode;


}
