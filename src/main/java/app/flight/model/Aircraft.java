package app.flight.model;

/**
 * Gson fills these fields by JSON key name. Only the IATA code and the registration have getters here.
 */
public class Aircraft {

    public String getIataCode() {
        return iataCode;
    }

    /**
     * The registration number, the key of the airplane catalog.
     */
    public String getCode() {
        return regNumber;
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
