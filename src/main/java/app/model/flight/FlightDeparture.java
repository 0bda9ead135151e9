package app.model.flight;

import f.e.e.c0.b;

/**
 * Times and runways stay Strings; delay is a boxed Integer that may be null. Only iataCode,
 * icaoCode and scheduledTime have getters.
 */
public class FlightDeparture {

    @b("iataCode")
    private String iataCode;

    @b("icaoCode")
    private String icaoCode;

    @b("gate")
    private String gate;

    @b("scheduledTime")
    private String scheduledTime;

    @b("estimatedTime")
    private String estimatedTime;

    @b("actualTime")
    private String actualTime;

    @b("estimatedRunway")
    private String estimatedRunway;

    @b("actualRunway")
    private String actualRunway;

    @b("delay")
    private Integer delay;

    public String getIataCode() {
        return iataCode;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }
    public String getIcaoCode() {
        return icaoCode;
    }

}
