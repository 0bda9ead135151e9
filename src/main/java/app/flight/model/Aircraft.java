package app.flight.model;

/**
 * Gson fills these fields by JSON key name. Only the IATA code has a getter here.
 */
public class Aircraft {

    public String getIataCode() {
        return iataCode;
    }

    @com.google.gson.annotations.SerializedName("iataCode")
    private String iataCode;

    @com.google.gson.annotations.SerializedName("icaoCode")
    private String icaoCode;

    @com.google.gson.annotations.SerializedName("icao24")
    private String icao24;

    @com.google.gson.annotations.SerializedName("regNumber")
    private String regNumber;


}
