package flight.tracker.app.core;

import android.widget.TextView;

import com.norroro.flightstatus.activities.FlightDetailsActivity;

import app.databinding.FlightDetailsTilesBaseBinding;
import app.flight.model.FlightRecord;
import app.flight.schedule.ArrivalDetails;
import app.flight.schedule.DepartureDetails;
import app.flight.schedule.ScheduleEntry;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finds this flight's entry among the departure airport's timetable (by flight IATA number) and
 * fills the details tiles from it: scheduled, estimated and actual times, terminals, gates,
 * baggage and the total time, plus the live speed, altitude and aircraft type, and the header's
 * departure delay. It also writes the text the share button sends. With no matching entry the
 * tiles keep the layout's text.
 */
public class FlightDetailsCallback implements Callback<List<ScheduleEntry>> {

    public final FlightDetailsActivity activity;

    public FlightDetailsCallback(FlightDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<ScheduleEntry>> call, Response<List<ScheduleEntry>> response) {
        FlightRecord flight = activity.flight;
        ScheduleEntry entry = null;
        if (response.body() != null) {
            for (ScheduleEntry item : response.body()) {
                if (item.getFlight() != null && item.getFlight().getIataNumber() != null
                        && item.getFlight().getIataNumber().equalsIgnoreCase(flight.getFlight().getIataNumber())) {
                    entry = item;
                    break;
                }
            }
        }
        if (entry == null) {
            return;
        }
        FlightDetailsTilesBaseBinding tiles = activity.binding.tilesBinding;
        DepartureDetails dep = entry.getDeparture();
        ArrivalDetails arr = entry.getArrival();
        String[] depScheduled = activity.splitDateTime(dep.getScheduledTime());
        String[] arrScheduled = activity.splitDateTime(arr.getScheduledTime());
        show(tiles.departureTime, depScheduled[1]);
        show(tiles.depEstimatedTime, activity.splitDateTime(dep.getEstimatedTime())[1]);
        show(tiles.depActualTime, activity.splitDateTime(dep.getActualTime())[1]);
        show(tiles.depTerminal, dep.getTerminal());
        show(tiles.depGate, dep.getGate());
        show(tiles.depBaggage, dep.getBaggage());
        show(tiles.arrivalTime, arrScheduled[1]);
        show(tiles.arrEstimatedTime, activity.splitDateTime(arr.getEstimatedTime())[1]);
        show(tiles.arrActualTime, activity.splitDateTime(arr.getActualTime())[1]);
        show(tiles.arrTerminal, arr.getTerminal());
        show(tiles.arrGate, arr.getGate());
        show(tiles.arrBaggage, arr.getBaggage());
        show(activity.binding.delay, dep.getDelay() == null ? null : dep.getDelay() + " min");
        String totalTime = "";
        try {
            totalTime = activity.durationBetween(dep.getScheduledTime(), arr.getScheduledTime());
            show(tiles.flightTotalTime, totalTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (flight.getSpeed() != null && flight.getSpeed().getHorizontal() != null) {
            show(tiles.speed, flight.getSpeed().getHorizontal() + " km/h");
        }
        if (flight.getGeography() != null && flight.getGeography().getAltitude() != null) {
            show(tiles.altitude, flight.getGeography().getAltitude() + " m");
        }
        if (flight.getAircraft() != null) {
            show(tiles.planeType, flight.getAircraft().getIataCode());
        }

        activity.shareText.setLength(0);
        activity.shareText.append("Flight ").append(flight.getFlight().getIataNumber())
                .append(" (").append(flight.getStatus()).append(")\n");
        activity.shareText.append("From: ").append(dep.getIataCode()).append(" ")
                .append(depScheduled[0]).append(" ").append(depScheduled[1]).append("\n");
        activity.shareText.append("To: ").append(arr.getIataCode()).append(" ")
                .append(arrScheduled[0]).append(" ").append(arrScheduled[1]).append("\n");
        activity.shareText.append("Flight time: ").append(totalTime).append("\n");
        activity.shareText.append("https://play.google.com/store/apps/details?id=").append(activity.getPackageName());
    }

    @Override
    public void onFailure(Call<List<ScheduleEntry>> call, Throwable t) {
        // The tiles keep the layout's text and the share button sends its default text.
    }

    /**
     * Null or empty values leave the layout's text in place.
     */
    public void show(TextView view, String value) {
        if (value != null && !value.isEmpty()) {
            view.setText(value);
        }
    }
}
