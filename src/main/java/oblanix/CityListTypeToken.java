package oblanix;

import com.google.gson.reflect.TypeToken;

import com.norroro.flightstatus.activities.SheduledFlights.FlightListScheduledActivity;

import app.catalog.model.City;

import java.util.List;

/**
 * Captures List<City> as its runtime-readable type argument. activity is unused.
 */
public class CityListTypeToken extends TypeToken<List<City>> {

    public CityListTypeToken(FlightListScheduledActivity activity) {
    }
}
