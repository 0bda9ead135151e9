package app.flights.airline;

import com.norroro.flightstatus.activities.ByAirlineFlights.ByAirlineFlightsActivity;

import app.flight.tracker.model.place.City;

import java.util.List;

/**
 * This subclass fixes List<City> as its type argument. The activity argument is not kept.
 */
public class CityListToken extends f.e.e.e0.a<List<City>> {
    public CityListToken(ByAirlineFlightsActivity byAirlineFlightsActivity) {
    }
}
