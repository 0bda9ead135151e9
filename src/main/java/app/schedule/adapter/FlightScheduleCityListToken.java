/*
 * Subclasses Gson's TypeToken so the full generic type List<City> is kept at runtime for Gson to
 * deserialize into.
 */
package app.schedule.adapter;

import com.norroro.flightstatus.activities.FlightSchedule.FlightScheduleActivity;

import com.google.gson.reflect.TypeToken;

import app.catalog.model.City;

import java.util.List;

public class FlightScheduleCityListToken extends TypeToken<List<City>> {
	
	public FlightScheduleCityListToken(FlightScheduleActivity activity) {
	}
}
