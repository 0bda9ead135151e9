/*
 * Flight number of the codeshare partner in plain, IATA and ICAO forms, bound by Gson without
 * getters.
 */
package app.flight.schedule;

public class CodesharedFlight {
    @com.google.gson.annotations.SerializedName("number")
    private String number;

    @com.google.gson.annotations.SerializedName("iataNumber")
    private String iataNumber;

    @com.google.gson.annotations.SerializedName("icaoNumber")
    private String icaoNumber;

}
