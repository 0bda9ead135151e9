/*
 * Captures the generic type List of Airport in a TypeToken subclass, so Gson can read that element
 * type at run time.
 */
package app.history;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.activities.FlightHistory.FlightHistoryActivity;

import app.catalog.model.Airport;

import java.util.List;

public class AirportListTypeToken extends TypeToken<List<Airport>> {

    public AirportListTypeToken(FlightHistoryActivity flightHistoryActivity) {

    }
}
