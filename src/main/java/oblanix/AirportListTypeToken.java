package oblanix;

import com.google.gson.reflect.TypeToken;

import com.norroro.flightstatus.activities.SheduledFlights.FlightListScheduledActivity;

import app.catalog.model.Airport;

import java.util.List;

/**
 * Captures List<Airport> as its type argument. activity is unused.
 */
public class AirportListTypeToken extends TypeToken<List<Airport>> {

    public AirportListTypeToken(FlightListScheduledActivity activity) {
    }
}
