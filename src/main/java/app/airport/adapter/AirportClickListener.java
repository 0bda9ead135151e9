/*
 * Carries the schedules-by-airport activity to AirportAdapter's row holders, which cast their
 * listener to this class and call the activity's onItemClick.
 */
package app.airport.adapter;

import com.norroro.flightstatus.activities.FlightScheduleAirport.FlightSchedulesAirportActivity;

public final class AirportClickListener implements AirportAdapter.OnAirportClickListener {
    public final FlightSchedulesAirportActivity activity;
    public AirportClickListener(FlightSchedulesAirportActivity activity){
        this.activity = activity;
    }
}
