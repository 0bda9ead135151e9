package app.flight.model;

/**
 * Flight number in IATA and ICAO forms. The plain number is bound but has no getter.
 */
public class FlightNumber {

    public String getIataNumber() {
        return iataNumber;
    }

    public String getIcaoNumber() {
        return icaoNumber;
    }

    @com.google.gson.annotations.SerializedName("iataNumber")
    private String iataNumber;

    @com.google.gson.annotations.SerializedName("icaoNumber")
    private String icaoNumber;

    @com.google.gson.annotations.SerializedName("number")
    private String number;


}
