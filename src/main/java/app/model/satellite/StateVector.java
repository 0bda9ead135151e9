/*
 * Gson target for the ECI block: six Double values named posX through velZ that stay null when
 * their key is absent. None has a getter.
 */
package app.model.satellite;

import com.google.gson.annotations.SerializedName;

public class StateVector {

    @SerializedName("posX")
    private Double posX;

    @SerializedName("posY")
    private Double posY;

    @SerializedName("posZ")
    private Double posZ;

    @SerializedName("velX")
    private Double velX;

    @SerializedName("velY")
    private Double velY;

    @SerializedName("velZ")
    private Double velZ;

}
