package app.model.flight;

import f.e.e.c0.b;

/**
 * Times are kept as Strings, and only iataCode and scheduledTime have getters.
 */
public class FlightArrival {

    @b("iataCode")
    private String iataCode;

    @b("icaoCode")
    private String icaoCode;

    @b("terminal")
    private String terminal;

    @b("gate")
    private String gate;

    @b("scheduledTime")
    private String scheduledTime;

    @b("estimatedTime")
    private String estimatedTime;

    public String getIataCode() {
        return iataCode;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }
}
