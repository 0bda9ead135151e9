package app.flight.schedule;

/**
 * The IATA and plain numbers have getters. The ICAO form is bound without one.
 */
public class FlightIdentifier {

    public String getIataNumber() {
        return iataNumber;
    }

    public String getNumber() {
        return number;
    }

    @com.google.gson.annotations.SerializedName("iataNumber")
    private String iataNumber;

    @com.google.gson.annotations.SerializedName("icaoNumber")
    private String icaoNumber;

    @com.google.gson.annotations.SerializedName("number")
    private String number;

}
