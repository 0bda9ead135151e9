package app.model.satellite;

import f.e.e.c0.b;

/**
 * alt has no getter; lat and lon are boxed and may be null.
 */
public class Geography {

    @b("alt")
    private Double alt;

    @b("lat")
    private Double lat;

    @b("lon")
    private Double lon;

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

}
