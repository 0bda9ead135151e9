/*
 * Subclasses Gson's TypeToken so the full generic type List<Airport> is kept at runtime for Gson
 * to deserialize into.
 */
package app.schedule.adapter;

import com.norroro.flightstatus.activities.FlightSchedule.FlightScheduleActivity;

import com.google.gson.reflect.TypeToken;

import app.catalog.model.Airport;

import java.util.List;

public class FlightScheduleAirportListToken extends TypeToken<List<Airport>> {

	public FlightScheduleAirportListToken(FlightScheduleActivity activity) {
	}
}
