package oblanix;

import com.norroro.flightstatus.activities.SheduledFlights.FlightListScheduledActivity;

import app.data.City;

import java.util.List;

/**
 * Despite the name, this captures List<City> as its runtime-readable type argument. activity is
 * unused.
 */
public class AirportListTypeToken extends f.e.e.e0.a<List<City>> {

    public AirportListTypeToken(FlightListScheduledActivity activity) {
    }
}
