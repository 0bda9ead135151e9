package app.ui.flightschedules;

import com.norroro.flightstatus.ui.flightSchedules.FlightSchedulesFragment;

/**
 * Holds the fragment so AirportViewHolder can call onAirportClick on it directly.
 */
public final class FlightSchedulesClickListener implements FlightScheduleAdapter.AirportClickListener {
    public final FlightSchedulesFragment fragment;

    public FlightSchedulesClickListener(FlightSchedulesFragment fragment) {
        this.fragment = fragment;
    }
}
