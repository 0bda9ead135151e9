/*
 * Gson type token for List<Airport>. It lets Gson see the element type, which erasure would
 * otherwise hide, when it parses an airport list.
 */
package app.ui.flightschedules;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.ui.flightSchedules.FlightSchedulesFragment;

import app.catalog.model.Airport;

import java.util.List;

public class AirportListToken extends TypeToken<List<Airport>> {
    public AirportListToken(final FlightSchedulesFragment fragment) {
    }
}
