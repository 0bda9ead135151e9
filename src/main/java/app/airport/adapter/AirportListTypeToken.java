/*
 * Subclasses Gson's TypeToken so the full generic type List<Airport> is kept at runtime for Gson
 * to deserialize into.
 */
package app.airport.adapter;

import com.norroro.flightstatus.activities.FlightScheduleAirport.FlightSchedulesAirportActivity;

import com.google.gson.reflect.TypeToken;

import app.catalog.model.Airport;

import java.util.List;

public class AirportListTypeToken extends TypeToken<List<Airport>>{
    public AirportListTypeToken(FlightSchedulesAirportActivity activity){
    }
}
