/*
 * Gson type token that carries the generic type List<City>, so a JSON array can be parsed into
 * cities.
 */
package app.flights.airline;

import com.google.gson.reflect.TypeToken;

import com.norroro.flightstatus.activities.ByAirlineFlights.ByAirlineFlightsActivity;

import app.catalog.model.City;

import java.util.List;

public class CityListToken extends TypeToken<List<City>> {
    public CityListToken(ByAirlineFlightsActivity byAirlineFlightsActivity) {
    }
}
