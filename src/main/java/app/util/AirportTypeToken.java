/*
 * Gson type token for List<Airport>, keeping the element type past erasure.
 */
package app.util;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.activities.FlightsMapsActivity;

import app.catalog.model.Airport;

import java.util.List;

public class AirportTypeToken extends TypeToken<List<Airport>> {

    /**
     * The activity argument goes unused.
     */
    public AirportTypeToken(FlightsMapsActivity activity) {
    }
}
