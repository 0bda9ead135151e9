/*
 * Holds one city record that Gson fills from the catalog JSON by the SerializedName keys. Every
 * getter only reads a field back, and nothing shown here writes a field after parsing.
 */
package app.catalog.model;

import com.google.gson.annotations.SerializedName;

/**
 * One city of the bundled Cities.json catalog. getCode, getCityCode, getIata, getId and getCityId
 * all give the city's IATA code (Airport.getCityCode refers to it); getCityName is getName.
 */
public class City {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * timeZone and gmtOffset stay as the raw strings from the JSON; nothing here parses or checks
     * them.
     */
    @SerializedName("timeZone")
    private String timeZone;

    @SerializedName("gmtOffset")
    private String gmtOffset;

    @SerializedName("geonameId")
    private String geonameId;

    /**
     * These are primitive doubles, so a record without the key leaves the field at 0.0, the same
     * value as an explicit zero, rather than null.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public String getName() {
        return name;
    }

    public String getCityName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getCityCode() {
        return code;
    }

    public String getIata() {
        return code;
    }

    public String getId() {
        return code;
    }

    public String getCityId() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getGmtOffset() {
        return gmtOffset;
    }

    public String getGeonameId() {
        return geonameId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
