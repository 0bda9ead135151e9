/*
 * Airline codes of a live flight record, filled by Gson from the airline object's iataCode and
 * icaoCode keys.
 */
package app.flight.model;

public class Airline {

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
