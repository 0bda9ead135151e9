package app.model.satellite;

import f.e.e.c0.b;

/**
 * Held by SatellitePosition.satelliteInfo; mixes String, Double and Integer fields and exposes
 * none.
 */
public class SatelliteInfo {

    @b("idLaunchPiece")
    private String idLaunchPiece;

    @b("idLaunchYear")
    private String idLaunchYear;

    @b("idLaunchNumber")
    private String idLaunchNumber;

    @b("classification")
    private String classification;

    @b("rightAscension")
    private Double rightAscension;

    @b("orbit")
    private Integer orbit;

    @b("satnumber")
    private Integer satnumber;

}
