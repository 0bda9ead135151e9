package app.catalog.model;

import com.google.gson.annotations.SerializedName;

/**
 * One airline of the bundled Airlines.json catalog. getCode, getIataCode and getIata all give the
 * IATA code, which the flight data names the airline by.
 */
public class Airline {

    @SerializedName("name")
    private String name;

    @SerializedName("iataCode")
    private String iataCode;

    @SerializedName("icaoCode")
    private String icaoCode;

    @SerializedName("countryCode")
    private String countryCode;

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
}
