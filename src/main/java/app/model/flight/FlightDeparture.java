/*
 * Gson target for a flight's departure block, with codes, gate, and scheduled, estimated and
 * actual times kept as unparsed strings. Only iataCode, icaoCode and scheduledTime have getters.
 */
package app.model.flight;

import com.google.gson.annotations.SerializedName;

public class FlightDeparture {

    @SerializedName("iataCode")
    private String iataCode;

    @SerializedName("icaoCode")
    private String icaoCode;

    @SerializedName("gate")
    private String gate;

    @SerializedName("scheduledTime")
    private String scheduledTime;

    @SerializedName("estimatedTime")
    private String estimatedTime;

    @SerializedName("actualTime")
    private String actualTime;

    @SerializedName("estimatedRunway")
    private String estimatedRunway;

    @SerializedName("actualRunway")
    private String actualRunway;

    /**
     * An Integer rather than an int, so a missing delay key parses to null instead of zero.
     */
    @SerializedName("delay")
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
