/*
 * One row of a flight schedule as Gson parses it. It holds type and status strings plus nested
 * departure and arrival details, airline, flight number and codeshare objects. The departure and
 * arrival details keep their own gate, terminal and time strings. Next to the parsed parts, it
 * holds from and to airport and city names that callers set through setters.
 */
package app.flight.schedule;

public class ScheduleEntry {
    @com.google.gson.annotations.SerializedName("type")
    private String type;




    @com.google.gson.annotations.SerializedName("status")
    private String status;

    /**
     * Null when the entry has no codeshared object in the JSON, since Gson leaves absent keys at
     * their default.
     */
    @com.google.gson.annotations.SerializedName("codeshared")
    private Codeshare codeshared;

    @com.google.gson.annotations.SerializedName("departure")
    private DepartureDetails departure;

    @com.google.gson.annotations.SerializedName("arrival")
    private ArrivalDetails arrival;

    @com.google.gson.annotations.SerializedName("airline")
    private AirlineRef airline;

    @com.google.gson.annotations.SerializedName("flight")
    private FlightIdentifier flight;

    public ArrivalDetails getArrival() {
        return arrival;
    }

    public DepartureDetails getDeparture() {
        return departure;
    }

    public FlightIdentifier getFlight() {
        return flight;
    }

    public String getStatus() {
        return status;
    }

    /**
     * These name fields have no SerializedName; they are filled through the setters below.
     */
    private String fromAirportName;
     private String fromCityName;

    private String toAirportName;
    private String toCityName;


    public String getToAirportName() {
        return toAirportName;
    }

    public void setToAirportName(String toAirportName) {
        this.toAirportName = toAirportName;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }

    public String getFromAirportName() {
        return fromAirportName;
    }

    public void setFromAirportName(String fromAirportName) {
        this.fromAirportName = fromAirportName;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }



}
