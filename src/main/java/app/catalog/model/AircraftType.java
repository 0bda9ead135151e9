package app.catalog.model;

import com.google.gson.annotations.SerializedName;

/**
 * One aircraft type of the bundled AircraftTypes.json catalog; code is what Airplane.getTypeCode
 * gives.
 */
public class AircraftType {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
