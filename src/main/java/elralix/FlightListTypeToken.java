package elralix;

import com.google.gson.reflect.TypeToken;

import com.norroro.flightstatus.activities.ElraLix.FlightTrackerListActivity;

import app.catalog.model.Airport;

import java.util.List;

/**
 * Despite the name, this captures List<Airport> as its type argument. activity is unused.
 */
public class FlightListTypeToken extends TypeToken<List<Airport>> {

    public FlightListTypeToken(FlightTrackerListActivity activity) {
    }
}
