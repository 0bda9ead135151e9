/*
 * Captures the full generic type List<Airline> at runtime so Gson can turn a JSON array into
 * airline objects.
 */
package app.airline.adapter;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.fligt_status_module.ui.airline.ByAirlineFragment;

import app.catalog.model.Airline;

import java.util.List;

public class ByAirlineListTypeToken extends TypeToken<List<Airline>> {
    public ByAirlineListTypeToken(ByAirlineFragment fragment) {
    }
}
