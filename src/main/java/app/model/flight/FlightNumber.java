/*
 * Gson target for the flight block of a history record. It holds the number in three forms, as
 * strings parsed from the JSON keys named in the annotations.
 */
package app.model.flight;

import com.google.gson.annotations.SerializedName;

/**
 * iataNumber and number are exposed; icaoNumber has no getter.
 */
public class FlightNumber {

    @SerializedName("number")
    private String number;

    @SerializedName("iataNumber")
    private String iataNumber;

    @SerializedName("icaoNumber")
    private String icaoNumber;

    public String getIataNumber() {
        return iataNumber;
    }

    public String getNumber() {
        return number;
    }

}
