/*
 * Arrival airport of a live flight record, bound from the arrival object's iataCode and icaoCode
 * keys; either may be null.
 */
package app.flight.model;

public class ArrivalAirport {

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
