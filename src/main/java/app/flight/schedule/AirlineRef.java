/*
 * Airline of a schedule entry: name, IATA and ICAO codes, bound by Gson without getters.
 */
package app.flight.schedule;

public class AirlineRef {
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("iataCode")
    private String iataCode;

    @com.google.gson.annotations.SerializedName("icaoCode")
    private String icaoCode;

}
