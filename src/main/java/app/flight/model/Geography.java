/*
 * Position and heading of a live flight under its geography key; all four values are boxed
 * Doubles, so a key missing from the JSON makes its getter return null rather than 0.
 */
package app.flight.model;

public class Geography {

    public Double getAltitude() {
        return altitude;
    }

    public Double getDirection() {
        return direction;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    @com.google.gson.annotations.SerializedName("latitude")
    private Double latitude;

    @com.google.gson.annotations.SerializedName("longitude")
    private Double longitude;

    @com.google.gson.annotations.SerializedName("altitude")
    private Double altitude;

    @com.google.gson.annotations.SerializedName("direction")
    private Double direction;



}
