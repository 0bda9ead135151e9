/*
 * One live flight as Gson parses it. It holds a status string plus nested geography, speed,
 * departure, arrival, airline, flight number, aircraft and system objects, each bound by its
 * SerializedName key. A nested getter returns null when its key is missing from the JSON. Beside
 * the parsed data, it carries from and to airport and city names that callers write through
 * setters.
 */
package app.flight.model;

public class FlightRecord {

    public Aircraft getAircraft() {
        return aircraft;
    }

    public Airline getAirline() {
        return airline;
    }

    public ArrivalAirport getArrival() {
        return arrival;
    }

    public DepartureAirport getDeparture() {
        return departure;
    }

    public FlightNumber getFlight() {
        return flight;
    }

    public Geography getGeography() {
        return geography;
    }

    public Speed getSpeed() {
        return speed;
    }

    public String getStatus() {
        return status;
    }

    public String getToAirportName() {
        return toAirportName;
    }

    public void setToAirportName(String toAirportName) {
        this.toAirportName = toAirportName;
    }

    public String getToCityName() {
        return toCityName;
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

    public String getFromCityName() {
        return fromCityName;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    private boolean isFavourite =false;
    /**
     * Geography and Speed hold boxed Doubles, so values read through them can be null and must be
     * checked before unboxing.
     */
    @com.google.gson.annotations.SerializedName("geography")
    private Geography geography;

    /**
     * The public no-argument constructor lets Gson instantiate the record before it sets the
     * fields.
     */
    public FlightRecord() {
    }

    /**
     * These name fields carry no SerializedName and are read and written through the accessors
     * above; Gson would match them only by their own field names.
     */
    private String fromAirportName;
    private String fromCityName;

    private String toAirportName;
    private String toCityName;


    @com.google.gson.annotations.SerializedName("speed")
    private Speed speed;

    @com.google.gson.annotations.SerializedName("departure")
    private DepartureAirport departure;

    @com.google.gson.annotations.SerializedName("arrival")
    private ArrivalAirport arrival;

    @com.google.gson.annotations.SerializedName("airline")
    private Airline airline;

    @com.google.gson.annotations.SerializedName("flight")
    private FlightNumber flight;

    @com.google.gson.annotations.SerializedName("aircraft")
    private Aircraft aircraft;

    @com.google.gson.annotations.SerializedName("system")
    private SystemInfo system;

    @com.google.gson.annotations.SerializedName("status")
    private String status;


}
