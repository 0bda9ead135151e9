/*
 * Speed of a live flight; Gson binds three keys, but only horizontal has a getter, and it returns
 * null when absent.
 */
package app.flight.model;

public class Speed {

    public Double getHorizontal() {
        return horizontal;
    }

    @com.google.gson.annotations.SerializedName("horizontal")
    private Double horizontal;

    @com.google.gson.annotations.SerializedName("isGround")
    private Double isGround;

    @com.google.gson.annotations.SerializedName("vspeed")
    private Double vspeed;



}
