package elralix;

import com.norroro.flightstatus.activities.ElraLix.FlightTrackerListActivity;

import app.data.Airport;

import java.util.List;

/**
 * Despite the name, this captures List<Airport> as its type argument. activity is unused.
 */
public class FlightListTypeToken extends f.e.e.e0.a<List<Airport>> {

    public FlightListTypeToken(FlightTrackerListActivity activity) {
    }
}
