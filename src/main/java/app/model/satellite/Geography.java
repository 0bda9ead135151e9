/*
 * Gson target for a satellite's geographic block. The values are Double, so an absent key gives
 * null, and only lat and lon are readable.
 */
package app.model.satellite;

import com.google.gson.annotations.SerializedName;

public class Geography {

    @SerializedName("alt")
    private Double alt;

    @SerializedName("lat")
    private Double lat;

    @SerializedName("lon")
    private Double lon;

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

}
