/*
 * Gson target for a flight's arrival block. Each field is filled from the JSON key named in its
 * annotation and stays null when that key is absent. Times stay as strings, and only iataCode and
 * scheduledTime are readable.
 */
package app.model.flight;

import com.google.gson.annotations.SerializedName;

public class FlightArrival {

    @SerializedName("iataCode")
    private String iataCode;

    @SerializedName("icaoCode")
    private String icaoCode;

    @SerializedName("terminal")
    private String terminal;

    @SerializedName("gate")
    private String gate;

    @SerializedName("scheduledTime")
    private String scheduledTime;

    @SerializedName("estimatedTime")
    private String estimatedTime;

    public String getIataCode() {
        return iataCode;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }
}
