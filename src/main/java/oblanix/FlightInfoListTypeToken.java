package oblanix;

import com.google.gson.reflect.TypeToken;

import com.norroro.flightstatus.activities.SheduledFlights.FlightListScheduledActivity;

import app.catalog.model.Airport;

import java.util.List;

/**
 * Despite the name, this captures List<Airport> as its type argument. activity is unused.
 */
public class FlightInfoListTypeToken extends TypeToken<List<Airport>> {

    public FlightInfoListTypeToken(FlightListScheduledActivity activity) {
    }
}
