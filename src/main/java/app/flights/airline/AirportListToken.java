package app.flights.airline;

import com.norroro.flightstatus.activities.ByAirlineFlights.ByAirlineFlightsActivity;

import app.flight.tracker.model.place.Airport;

import java.util.List;

/**
 * This subclass fixes List<Airport> as its type argument. The activity argument is not kept.
 */
public class AirportListToken extends f.e.e.e0.a<List<Airport>> {
    public AirportListToken(ByAirlineFlightsActivity context) {
    }
}
