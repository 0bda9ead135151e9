package app.model.flight;

import f.e.e.c0.b;

/**
 * Same three fields as AirlineInfo, but a separate type with no getters.
 */
public class AirportInfo {

    @b("name")
    private String name;

    @b("iataCode")
    private String iataCode;

    @b("icaoCode")
    private String icaoCode;

}
