package app.model.satellite;

import f.e.e.c0.b;

/**
 * Held as SatellitePosition.eci; its six Double fields have no getters.
 */
public class StateVector {

    @b("posX")
    private Double posX;

    @b("posY")
    private Double posY;

    @b("posZ")
    private Double posZ;

    @b("velX")
    private Double velX;

    @b("velY")
    private Double velY;

    @b("velZ")
    private Double velZ;

}
