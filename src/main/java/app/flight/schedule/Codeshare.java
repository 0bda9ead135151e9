package app.flight.schedule;

public class Codeshare {
    /**
     * The codeshare airline is parsed with the schedule Airport class, which holds a name and
     * codes.
     */
    @com.google.gson.annotations.SerializedName("codesharedairline")
    private Airport codesharedairline;

    @com.google.gson.annotations.SerializedName("codesharedflight")
    private CodesharedFlight codesharedflight;

}
