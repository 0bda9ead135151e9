/*
 * Binds ScheduleEntry objects to RecyclerView rows showing departure and arrival IATA codes,
 * airport names, flight number, status, 12-hour scheduled times and the flight's length.
 * onBindViewHolder reads the entry at a position from the static flights list and turns each
 * scheduled time into clock text through formatTime. It then computes the length from the hour and
 * minute after the 'T' in both times. Row holders only store the click listener.
 */
package app.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.FlightSchedule.FlightScheduleActivity;

import app.flight.schedule.ScheduleEntry;

import java.text.DecimalFormat;
import java.util.List;


public class FlightScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static but assigned by each constructor, so every adapter instance reads the list given to
     * the one built last; getItemCount and onBindViewHolder both use it.
     */
    public static java.util.List<ScheduleEntry> flights;
    public OnFlightClickListener listener;
    /**
     * Pattern "00" pads to at least two digits, so 5 gives "05"; it formats the hours and minutes
     * of both clock times and of the length.
     */
    public DecimalFormat timeFormat = new DecimalFormat("00");

    public FlightScheduleAdapter(List<ScheduleEntry> flights, OnFlightClickListener listener) {
        this.flights = flights;
        this.listener = listener;
    }

    /**
     * Every position is type 0, so the schedule row layout is inflated and the cast in
     * onBindViewHolder succeeds.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_flights_schedule, parent, false);
            return new FlightScheduleViewHolder(v, listener);
        } else {
            View adView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item_native_ad_container, parent, false);

            return new FlightScheduleAdViewHolder(adView);
        }
    }

    public class FlightScheduleAdViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public final NativeAdLayout adContainer;

        public FlightScheduleAdViewHolder(View view) {
            super(view);
            itemView = view;
            adContainer = view.findViewById(R.id.native_ad_container);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FlightScheduleViewHolder viewHolder = (FlightScheduleViewHolder) holder;
        ScheduleEntry entry = flights.get(position);
        // A null entry sets nothing, so the row keeps whatever text its recycled views held
        // before.
        if (entry != null) {
            // fromCity and toCity receive the IATA codes; a missing departure or arrival sets null
            // text.
            viewHolder.fromCity.setText(entry.getDeparture() != null ? entry.getDeparture().getIataCode() : null);
            viewHolder.fromAirport.setText(entry.getFromAirportName());
            viewHolder.toCity.setText(entry.getArrival() != null ? entry.getArrival().getIataCode() : null);
            viewHolder.toAirport.setText(entry.getToAirportName());
            // getFlight() is not checked, so every non-null entry must carry a flight or binding
            // throws.
            viewHolder.flightNumber.setText(entry.getFlight().getNumber());
            viewHolder.status.setText(entry.getStatus());
            // Declared outside the two blocks below, so the length is computed only when both
            // scheduled times exist.
            String scheduledDeparture = null, scheduledArrival = null;
            if (entry.getDeparture() != null && entry.getDeparture().getScheduledTime() != null) {
                scheduledDeparture = entry.getDeparture().getScheduledTime();
                String[] tm = formatTime(scheduledDeparture);
                // tm[1] is the 12-hour clock text, such as "01:05 PM"; tm[0] holds the part before
                // 'T'.
                viewHolder.departureTime.setText(tm[1]);
            }
            if (entry.getArrival() != null && entry.getArrival().getScheduledTime() != null) {
                scheduledArrival = entry.getArrival().getScheduledTime();
                String[] tm = formatTime(scheduledArrival);
                viewHolder.arrivalTime.setText(tm[1]);
            }
            // Worked example: hh:mm parts 22:15 and 23:40 give 1420 - 1335 = 85 minutes, shown as
            // "01h 25m". An arrival earlier in the day is on the next day: 23:40 to 01:05 is
            // "01h 25m".
            if (scheduledDeparture != null && scheduledArrival != null) {
                // Duration from the time-of-day parts of departure and arrival.
                String[] d_tm = scheduledDeparture.split("T");
                String[] a_tm = scheduledArrival.split("T");
                // Parsed here again, separately from formatTime; anything after the second colon,
                // such as seconds, is ignored.
                String[] t = d_tm[1].split(":");
                int hr1 = Integer.parseInt(t[0], 10);
                int min1 = Integer.parseInt(t[1], 10);
                t = a_tm[1].split(":");
                int hr2 = Integer.parseInt(t[0], 10);
                int min2 = Integer.parseInt(t[1], 10);
                // hr2 and min2 are reused: the arrival becomes minutes since midnight, and min2
                // then holds the difference from the departure.
                hr2 = hr2 * 60;
                min2 = (hr2 + min2) - (hr1 * 60 + min1);
                // Trace of 23:40 to 01:05: 65 - 1420 = -1355, and adding 1440 gives 85. One day is
                // added at most once, so the result stays in 0 to 1439.
                if (min2 < 0) min2 += 24 * 60;
                // 85 minutes splits into hr2 = 1 and min3 = 25, shown as "01h 25m".
                hr2 = min2 / 60;
                int min3 = min2 - hr2 * 60;
                viewHolder.totalTime.setText(new StringBuilder().append(timeFormat.format(hr2)).append("h ").append(timeFormat.format(min3)).append("m").toString());
            }
        }


    }


    /**
     * Declares no methods; holders only store it, and onClick casts it to FlightScheduleActivity.
     */
    public interface OnFlightClickListener {
    }

    /**
     * Splits at 'T': the part before goes to result[0], and the hour and minute after it give
     * 12-hour text in result[1]. An input with no 'T' or no colon throws
     * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    public String[] formatTime(String time) {
        String[] result = new String[2];
        String[] tm = time.split("T");
        result[0] = tm[0];
        tm = tm[1].split(":");
        int hr = Integer.parseInt(tm[0], 10);
        int min = Integer.parseInt(tm[1], 10);

        // Hour 12 stays "12:mm PM", hours 13 to 23 drop by 12 (13:05 gives "01:05 PM"), and hour 0
        // becomes "12:mm AM".
        if (hr >= 12) {
            result[1] = "" + timeFormat.format(hr > 12 ? hr - 12 : hr) + ":" + timeFormat.format(min) + " PM";
        } else {
            result[1] = "" + timeFormat.format(hr == 0 ? 12 : hr) + ":" + timeFormat.format(min) + " AM";
        }
        return result;
    }

    public static class FlightScheduleViewHolder
        extends RecyclerView.ViewHolder
        implements View.OnClickListener
    {
        public TextView fromCity, toCity, departureTime, arrivalTime, flightNumber, status, totalTime, fromAirport, toAirport;
        public OnFlightClickListener listener;

        /**
         * The cast to FlightScheduleActivity throws ClassCastException for any other listener
         * type; a null listener passes the cast.
         */
        @Override
        public void onClick(View view)
        {
            // Row clicks currently trigger no action.
            FlightScheduleActivity activity = (FlightScheduleActivity)listener;
            int adapterPosition = getAdapterPosition();
        }

        public FlightScheduleViewHolder(View itemView, OnFlightClickListener listener)
        {
            super(itemView);
            fromCity = itemView.findViewById(R.id.f_city);
            toCity = itemView.findViewById(R.id.t_city);
            fromAirport = itemView.findViewById(R.id.f_airport);
            toAirport = itemView.findViewById(R.id.t_airport);
            flightNumber = itemView.findViewById(R.id.flight_num);
            departureTime = itemView.findViewById(R.id.departure_time);
            arrivalTime = itemView.findViewById(R.id.arrival_time);
            totalTime = itemView.findViewById(R.id.total_time);
            status = itemView.findViewById(R.id.status);
            this.listener = listener;
            // The holder handles its own taps through onClick above.
            itemView.setOnClickListener(this);
        }
    }


    @Override
    public int getItemCount() {
        // Counts the static list, so the count follows the list given to the adapter built last.
        return flights.size();
    }

}
