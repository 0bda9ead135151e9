package app.flight.schedule;

public class Codeshare {
    /**
     * The codeshare airline is parsed with CodesharedAirline, which holds a name and codes.
     */
    @com.google.gson.annotations.SerializedName("codesharedairline")
    private CodesharedAirline codesharedairline;

    @com.google.gson.annotations.SerializedName("codesharedflight")
    private CodesharedFlight codesharedflight;

}
