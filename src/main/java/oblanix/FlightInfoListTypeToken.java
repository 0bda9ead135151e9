package oblanix;

import com.norroro.flightstatus.activities.SheduledFlights.FlightListScheduledActivity;

import app.data.Airport;

import java.util.List;

/**
 * Despite the name, this captures List<Airport> as its type argument. activity is unused.
 */
public class FlightInfoListTypeToken extends f.e.e.e0.a<List<Airport>> {

    public FlightInfoListTypeToken(FlightListScheduledActivity activity) {
    }
}
