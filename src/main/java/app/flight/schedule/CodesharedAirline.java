package app.flight.schedule;

/**
 * The codeshare airline: name plus ICAO and IATA codes.
 */
public class CodesharedAirline {
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("icaoCode")
    private String icaoCode;

    @com.google.gson.annotations.SerializedName("iataCode")
    private String iataCode;


}
