package oblanix;

import com.google.gson.reflect.TypeToken;

import com.norroro.flightstatus.activities.SheduledFlights.FlightListScheduledActivity;

import app.catalog.model.City;

import java.util.List;

/**
 * Despite the name, this captures List<City> as its runtime-readable type argument. activity is
 * unused.
 */
public class AirportListTypeToken extends TypeToken<List<City>> {

    public AirportListTypeToken(FlightListScheduledActivity activity) {
    }
}
