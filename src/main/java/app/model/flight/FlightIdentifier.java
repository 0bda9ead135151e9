package app.model.flight;

import f.e.e.c0.b;

/**
 * Same three fields as FlightNumber but a separate type with no getters.
 */
public class FlightIdentifier {

    @b("number")
    private String number;

    @b("iataNumber")
    private String iataNumber;

    @b("icaoNumber")
    private String icaoNumber;
}
