/*
 * Gson type token for List<City>. It keeps the element type through erasure so Gson can build City
 * objects from a parsed list.
 */
package app.ui.flightschedules;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.ui.flightSchedules.FlightSchedulesFragment;

import app.catalog.model.City;

import java.util.List;

public class CityListToken extends TypeToken<List<City>> {
    public CityListToken(final FlightSchedulesFragment fragment) {
    }
}
