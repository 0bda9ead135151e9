/*
 * Gson target for a satellite record's result block, and only geography has a getter.
 */
package app.model.satellite;

import com.google.gson.annotations.SerializedName;

public class SatellitePosition {

    @SerializedName("satelliteInfo")
    private SatelliteInfo satelliteInfo;

    /**
     * The JSON key is ECI while the field is eci, so the annotation, not the field name, decides
     * the mapping.
     */
    @SerializedName("ECI")
    private StateVector eci;

    @SerializedName("geography")
    private Geography geography;

    public Geography getGeography() {
        return geography;
    }

}
