/*
 * TypeToken subclass that captures List<Airport>, so Gson can read a JSON array into airports.
 */
package app.ui.famous;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.ui.FamousAirports.FamousAirportFragment;

import java.util.List;

import app.catalog.model.Airport;

public class AirportListTypeToken extends TypeToken<List<Airport>> {
    public AirportListTypeToken(FamousAirportFragment fragment) {
    }
}
