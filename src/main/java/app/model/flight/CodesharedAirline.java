/*
 * Gson target for the codeshared airline's name, iataCode and icaoCode. The fields are filled by
 * reflection and have no getters.
 */
package app.model.flight;

import com.google.gson.annotations.SerializedName;

public class CodesharedAirline {

    @SerializedName("name")
    private String name;

    @SerializedName("iataCode")
    private String iataCode;

    @SerializedName("icaoCode")
    private String icaoCode;

}
