/*
 * Captures List<FlightRecord> so Gson can parse a JSON array of flight records.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.flight.model.FlightRecord;

public final class FavouriteFlightListToken extends TypeToken<List<FlightRecord>> {
    }
