package app.model.satellite;

import f.e.e.c0.b;

/**
 * Only geography is exposed; satelliteInfo and eci have no getters.
 */
public class SatellitePosition {

    @b("satelliteInfo")
    private SatelliteInfo satelliteInfo;

    @b("ECI")
    private StateVector eci;

    @b("geography")
    private Geography geography;

    public Geography getGeography() {
        return geography;
    }

}
