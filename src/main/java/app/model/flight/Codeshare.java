/*
 * Gson target for a codeshared block, pairing the partner airline with its flight identifiers.
 */
package app.model.flight;

import com.google.gson.annotations.SerializedName;

public class Codeshare {

    @SerializedName("airline")
    private CodesharedAirline airline;

    @SerializedName("flight")
    private FlightIdentifier flight;

}
