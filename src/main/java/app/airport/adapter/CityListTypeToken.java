/*
 * Subclasses Gson's TypeToken so the full generic type List<City> is kept at runtime for Gson to
 * deserialize into.
 */
package app.airport.adapter;

import com.norroro.flightstatus.activities.FlightScheduleAirport.FlightSchedulesAirportActivity;

import com.google.gson.reflect.TypeToken;

import app.catalog.model.City;

import java.util.List;

public class CityListTypeToken extends TypeToken<List<City>>{
    public CityListTypeToken(FlightSchedulesAirportActivity activity){
    }
}
