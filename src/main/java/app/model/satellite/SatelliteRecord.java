package app.model.satellite;

import f.e.e.c0.b;

/**
 * Fields are private with no setters, so only this class or reflection can fill them. Orbital
 * values and launchDate are kept as Strings, and callers parse them. code is a boxed Integer and
 * may be null, so unboxing getCode() can throw NullPointerException.
 */
public class SatelliteRecord {

    @b("code")
    private Integer code;

    @b("country")
    private String country;

    @b("launchDate")
    private String launchDate;

    @b("launchNum")
    private String launchNum;

    @b("launchYear")
    private String launchYear;

    @b("launchPart")
    private String launchPart;

    @b("name")
    private String name;

    @b("orbitalApogee")
    private String orbitalApogee;

    @b("orbitalInclination")
    private String orbitalInclination;

    @b("orbitalPerigee")
    private String orbitalPerigee;

    @b("orbitalPeriod")
    private String orbitalPeriod;

    @b("result")
    private SatellitePosition result;

    @b("size")
    private String size;

    @b("type")
    private String type;

    @b("updated")
    private String updated;

    @b("intldes")
    private String intldes;

    @b("tle1")
    private String tle1;

    @b("tle2")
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
