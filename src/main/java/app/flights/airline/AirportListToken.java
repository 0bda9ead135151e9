/*
 * Gson type token that carries the generic type List<Airport>, so a JSON array can be parsed into
 * airports.
 */
package app.flights.airline;

import com.google.gson.reflect.TypeToken;

import com.norroro.flightstatus.activities.ByAirlineFlights.ByAirlineFlightsActivity;

import app.catalog.model.Airport;

import java.util.List;

public class AirportListToken extends TypeToken<List<Airport>> {
    public AirportListToken(ByAirlineFlightsActivity context) {
    }
}
