/*
 * Arrival side of a schedule entry as Gson binds it: airport codes, terminal, gate, baggage and
 * the time and delay values, all kept as the raw JSON strings. Nothing is parsed or converted
 * here, so a key missing from the response leaves its getter returning null.
 */
package app.flight.schedule;

public class ArrivalDetails {


    public String getTerminal() {
        return terminal;
    }

    public String getIataCode() {
        return iataCode;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    @com.google.gson.annotations.SerializedName("iataCode")
    private String iataCode;

    @com.google.gson.annotations.SerializedName("terminal")
    private String terminal;

    public String getActualTime() {
        return actualTime;
    }

    public String getBaggage() {
        return baggage;
    }

    /**
     * The delay is text, not a number; callers must null-check it and parse it before any
     * arithmetic.
     */
    public String getDelay() {
        return delay;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getGate() {
        return gate;
    }

    /**
     * Scheduled, estimated and actual times come back unparsed, in whatever format the JSON
     * supplies.
     */
    public String getScheduledTime() {
        return scheduledTime;
    }

    @com.google.gson.annotations.SerializedName("icaoCode")
    private String icaoCode;



    @com.google.gson.annotations.SerializedName("gate")
    private String gate;


    @com.google.gson.annotations.SerializedName("actualRunway")
    private String actualRunway;

    @com.google.gson.annotations.SerializedName("scheduledTime")
    private String scheduledTime;

    @com.google.gson.annotations.SerializedName("estimatedRunway")
    private String estimatedRunway;

    @com.google.gson.annotations.SerializedName("delay")
    private String delay;

    @com.google.gson.annotations.SerializedName("baggage")
    private String baggage;

    @com.google.gson.annotations.SerializedName("estimatedTime")
    private String estimatedTime;

    @com.google.gson.annotations.SerializedName("actualTime")
    private String actualTime;


}
