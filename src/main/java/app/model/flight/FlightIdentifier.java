/*
 * Gson target for the codeshared flight's number, iataNumber and icaoNumber strings. It has the
 * same shape as FlightNumber but no getters.
 */
package app.model.flight;

import com.google.gson.annotations.SerializedName;

public class FlightIdentifier {

    @SerializedName("number")
    private String number;

    @SerializedName("iataNumber")
    private String iataNumber;

    @SerializedName("icaoNumber")
    private String icaoNumber;
}
