/*
 * Gson target for one flightsHistory entry: status and type plus nested departure, arrival,
 * airline, flight number and codeshare objects, each parsed from the matching JSON key. Four extra
 * name fields carry no annotation and are filled afterwards through setters, so the departure and
 * arrival airport names can be read back alongside the parsed codes.
 */
package app.model.flight;

import com.google.gson.annotations.SerializedName;

public class FlightHistoryRecord {

    @SerializedName("type")
    private String type;
    @SerializedName("status")
    private String status;

    @SerializedName("departure")
    private FlightDeparture departure;

    @SerializedName("arrival")
    private FlightArrival arrival;

    @SerializedName("airline")
    private AirlineInfo airline;

    @SerializedName("flight")
    private FlightNumber flight;

    @SerializedName("codeshared")
    private Codeshare codeshared;

    //Area place for human understandable information.
    private String fromCityName;
    private String fromAirportName;
    private String toCityName;
    private String toAirportName;

    public String getStatus() {
        return status;
    }

    public FlightDeparture getDeparture() {
        return departure;
    }

    public FlightArrival getArrival() {
        return arrival;
    }

    public FlightNumber getFlight() {
        return flight;
    }

    /**
     * These name fields have no serialized names. Unless the response carries keys matching the
     * Java field names, they stay null until these setters run.
     */
    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }

    public void setFromAirportName(String fromAirportName) {
        this.fromAirportName = fromAirportName;
    }

    public void setToAirportName(String toAirportName) {
        this.toAirportName = toAirportName;
    }

    public String getToAirportName() {
        return toAirportName;
    }

    public String getFromAirportName() {
        return fromAirportName;
    }

}
