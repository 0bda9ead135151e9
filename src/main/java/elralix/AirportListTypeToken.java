package elralix;

import com.norroro.flightstatus.activities.ElraLix.FlightTrackerListActivity;

import app.data.City;

import java.util.List;

/**
 * Despite the name, this captures List<City> as its runtime-readable type argument. activity is
 * unused.
 */
public class AirportListTypeToken extends f.e.e.e0.a<List<City>> {

    public AirportListTypeToken(FlightTrackerListActivity activity) {
    }
}
