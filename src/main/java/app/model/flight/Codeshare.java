package app.model.flight;

import f.e.e.c0.b;

/**
 * Held by FlightHistoryRecord.codeshared; neither field has a getter.
 */
public class Codeshare {

    @b("airline")
    private AirportInfo airline;

    @b("flight")
    private FlightIdentifier flight;

}
