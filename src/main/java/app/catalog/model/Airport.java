package app.catalog.model;

import com.google.gson.annotations.SerializedName;

/**
 * One airport of the bundled Airports.json catalog. The screens name it under several getters:
 * getCode, getIataCode and getIata all give the IATA code; getCityCode and getCityId both give
 * the IATA code of the airport's city (City.getId / City.getCode).
 */
public class Airport {

    @SerializedName("name")
    private String name;

    @SerializedName("iataCode")
    private String iataCode;

    @SerializedName("icaoCode")
    private String icaoCode;

    @SerializedName("cityCode")
    private String cityCode;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("country")
    private String country;

    @SerializedName("timeZone")
    private String timeZone;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public String getName() {
        return name;
    }

    public String getCode() {
        return iataCode;
    }

    public String getIataCode() {
        return iataCode;
    }

    public String getIata() {
        return iataCode;
    }

    public String getIcao() {
        return icaoCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityId() {
        return cityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
