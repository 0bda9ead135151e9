package app.flight.schedule;

/**
 * Only the IATA number has a getter. The ICAO and plain forms are bound without one.
 */
public class FlightIdentifier {

    public String getIataNumber() {
        return iataNumber;
    }

    @com.google.gson.annotations.SerializedName("iataNumber")
    private String iataNumber;

    @com.google.gson.annotations.SerializedName("icaoNumber")
    private String icaoNumber;

    @com.google.gson.annotations.SerializedName("number")
    private String number;

}
