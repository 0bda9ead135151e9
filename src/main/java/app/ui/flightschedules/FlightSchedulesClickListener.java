package app.ui.flightschedules;

import com.norroro.flightstatus.ui.flightSchedules.FlightSchedulesFragment;

/**
 * Holds the fragment so FlightViewHolder can call onAirportClick on it directly.
 */
public final class FlightSchedulesClickListener implements FlightScheduleAdapter.FlightClickListener {
    public final FlightSchedulesFragment fragment;

    public FlightSchedulesClickListener(FlightSchedulesFragment fragment) {
        this.fragment = fragment;
    }
}
