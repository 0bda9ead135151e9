/*
 * Gson target for one satelliteDetails entry: identity, launch and orbit data as top-level fields
 * plus a nested result block. Orbital apogee, perigee, inclination and period arrive as strings,
 * so callers that need numbers must parse them and handle null or malformed text themselves.
 */
package app.model.satellite;

import com.google.gson.annotations.SerializedName;

public class SatelliteRecord {

    /**
     * code is an Integer, so a record without a code key yields null rather than zero. Unboxing
     * getCode's result into an int would then throw a NullPointerException.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("country")
    private String country;

    @SerializedName("launchDate")
    private String launchDate;

    @SerializedName("launchNum")
    private String launchNum;

    @SerializedName("launchYear")
    private String launchYear;

    @SerializedName("launchPart")
    private String launchPart;

    @SerializedName("name")
    private String name;

    @SerializedName("orbitalApogee")
    private String orbitalApogee;

    @SerializedName("orbitalInclination")
    private String orbitalInclination;

    @SerializedName("orbitalPerigee")
    private String orbitalPerigee;

    @SerializedName("orbitalPeriod")
    private String orbitalPeriod;

    /**
     * Reaching the latitude takes getResult().getGeography().getLat(), and each step can be null
     * if the response omits that block.
     */
    @SerializedName("result")
    private SatellitePosition result;

    @SerializedName("size")
    private String size;

    @SerializedName("type")
    private String type;

    @SerializedName("updated")
    private String updated;

    @SerializedName("intldes")
    private String intldes;

    @SerializedName("tle1")
    private String tle1;

    @SerializedName("tle2")
    private String tle2;

    public Integer getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public String getLaunchDate() {
        return launchDate;
    }

    public String getLaunchNum() {
        return launchNum;
    }

    public String getOrbitalApogee() {
        return orbitalApogee;
    }

    public String getOrbitalInclination() {
        return orbitalInclination;
    }

    public String getOrbitalPerigee() {
        return orbitalPerigee;
    }

    public String getOrbitalPeriod() {
        return orbitalPeriod;
    }

    public SatellitePosition getResult() {
        return result;
    }

    public String getName() {
        return name;
    }


    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public String getIntldes() {
        return intldes;
    }
}
