package app.flight.model;

/**
 * Flight number in IATA, ICAO and plain forms.
 */
public class FlightNumber {

    public String getIataNumber() {
        return iataNumber;
    }

    public String getIcaoNumber() {
        return icaoNumber;
    }

    public String getNumber() {
        return number;
    }

    /**
     * The flight's identity for the favourites: its IATA number.
     */
    public String getId() {
        return iataNumber;
    }

    @com.google.gson.annotations.SerializedName("iataNumber")
    private String iataNumber;

    @com.google.gson.annotations.SerializedName("icaoNumber")
    private String icaoNumber;

    @com.google.gson.annotations.SerializedName("number")
    private String number;


}
