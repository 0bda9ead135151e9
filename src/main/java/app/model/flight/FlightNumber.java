package app.model.flight;

import f.e.e.c0.b;

/**
 * Only iataNumber is exposed; the other two fields have no getters.
 */
public class FlightNumber {

    @b("number")
    private String number;

    @b("iataNumber")
    private String iataNumber;

    @b("icaoNumber")
    private String icaoNumber;

    public String getIataNumber() {
        return iataNumber;
    }

}
