/*
 * Gson target for the satelliteInfo block: launch identifiers and classification as strings,
 * rightAscension as a Double, and orbit and satnumber as Integer. Each stays null when its key is
 * missing, and none has a getter.
 */
package app.model.satellite;

import com.google.gson.annotations.SerializedName;

public class SatelliteInfo {

    @SerializedName("idLaunchPiece")
    private String idLaunchPiece;

    @SerializedName("idLaunchYear")
    private String idLaunchYear;

    @SerializedName("idLaunchNumber")
    private String idLaunchNumber;

    @SerializedName("classification")
    private String classification;

    @SerializedName("rightAscension")
    private Double rightAscension;

    @SerializedName("orbit")
    private Integer orbit;

    @SerializedName("satnumber")
    private Integer satnumber;

}
