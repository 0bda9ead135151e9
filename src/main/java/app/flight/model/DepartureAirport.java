/*
 * Departure airport codes of a live flight record; Gson fills them from the departure object's
 * iataCode and icaoCode keys.
 */
package app.flight.model;

public class DepartureAirport {

    public String getIataCode() {
        return iataCode;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    @com.google.gson.annotations.SerializedName("iataCode")
    private String iataCode;

    @com.google.gson.annotations.SerializedName("icaoCode")
    private String icaoCode;


}
