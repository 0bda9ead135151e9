/*
 * Shows flight history records as RecyclerView rows. Each row has the route codes, airport names,
 * flight number and status, the scheduled departure and arrival as 12-hour times, and the trip
 * length. Times arrive as strings made of a date, a lowercase t and hh:mm. toTwelveHourTime
 * converts one such string, and onBindViewHolder works out the duration from both. The records
 * live in a static list that each new adapter replaces, and a tapped row reports its position
 * through ScheduleClickListener.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import app.model.flight.FlightHistoryRecord;

import java.text.DecimalFormat;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Static, so it is shared by every instance: constructing an adapter swaps the list that all
     * of them bind and count from.
     */
    public static List<FlightHistoryRecord> flights;
    public ScheduleClickListener clickListener;
    /**
     * Pads to at least two digits, so 7 becomes "07" and 12 stays "12".
     */
    public DecimalFormat timeFormat = new DecimalFormat("00");

    public ScheduleAdapter(List<FlightHistoryRecord> list, ScheduleClickListener clickListener) {
        flights = list;
        this.clickListener = clickListener;
    }

    // Splits "<date>t<hh:mm...>" into the date part and a 12-hour clock time
    public String[] toTwelveHourTime(String input) {
        boolean isPM;
        String[] result = new String[2];
        // Only a lowercase t separates date from time; a string without one gives a single part,
        // and reading splitDateTime[1] then throws ArrayIndexOutOfBoundsException.
        String[] splitDateTime = input.split("t");
        result[0] = splitDateTime[0];
        String[] splitTime = splitDateTime[1].split(":");
        int hour = Integer.parseInt(splitTime[0],10);
        // Maps the 24-hour value onto 1 to 12: a time part of 15:07 gives "03:07 PM", 00:05 gives
        // "12:05 AM", and 12:30 becomes hour 0, then 12, giving "12:30 PM".
        if (hour >= 12){
            hour -= 12;
            isPM = true;
        } else
            isPM = false;
        if (hour == 0)
            hour = 12;
        // Only the second colon part is read as minutes, so any seconds after it are ignored.
        int minute = Integer.parseInt(splitTime[1],10);
        if (isPM){
            result[1] = "" + this.timeFormat.format(hour) + ":" + this.timeFormat.format(minute) + " PM";
        } else
            result[1] = "" + this.timeFormat.format(hour) + ":" + this.timeFormat.format(minute) + " AM";
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ScheduleHolder holder = (ScheduleHolder) viewHolder;
        FlightHistoryRecord flight = flights.get(position);
        if (flight != null) {
            String scheduledDeparture, scheduledArrival;
            scheduledArrival = scheduledDeparture = null;
            // The city fields show the IATA codes, and the airport fields show the names
            // HistoryCallback filled in from its lookups.
            holder.fromCity.setText(flight.getDeparture() != null ? flight.getDeparture().getIataCode() : null);
            holder.fromAirport.setText(flight.getFromAirportName());
            holder.toCity.setText(flight.getArrival() != null ? flight.getArrival().getIataCode() : null);
            holder.toAirport.setText(flight.getToAirportName());
            holder.flightNumber.setText(flight.getFlight().getIataNumber());
            holder.statusText.setText(flight.getStatus());
            // The times are set only when a scheduled time is present. Otherwise they stay empty,
            // not the texts of a flight this recycled row showed before.
            holder.departureTime.setText("");
            holder.arrivalTime.setText("");
            holder.totalTime.setText("");
            if (flight.getDeparture() != null && flight.getDeparture().getScheduledTime() != null){
                scheduledDeparture = flight.getDeparture().getScheduledTime();
                // Only the clock text in index 1 is shown; the date part in index 0 is not used.
                String[] ampm = this.toTwelveHourTime(scheduledDeparture);
                holder.departureTime.setText(ampm[1]);
            }
            if (flight.getArrival() != null && flight.getArrival().getScheduledTime() != null){
                scheduledArrival = flight.getArrival().getScheduledTime();
                String[] ampm = this.toTwelveHourTime(scheduledArrival);
                holder.arrivalTime.setText(ampm[1]);
            }
            // Only the hh:mm parts are compared, and the dates are not used. Example: 09:30 to
            // 11:45 is 570 and 705 minutes, a difference of 135 minutes, shown as "02h 15m". An
            // arrival earlier in the day is on the next day: 22:30 to 01:15 is "02h 45m".
            if (scheduledDeparture != null && scheduledArrival != null){
                String[] splitDate1 = scheduledDeparture.split("t");
                String[] splitDate2 = scheduledArrival.split("t");
                String[] splitTime1 = splitDate1[1].split(":");
                int departTime = (Integer.parseInt(splitTime1[0],10) * 60) + Integer.parseInt(splitTime1[1],10);
                String[] splitTime2 = splitDate2[1].split(":");
                int arrivalTime = (Integer.parseInt(splitTime2[0],10) * 60) + Integer.parseInt(splitTime2[1],10);
                int diff = arrivalTime - departTime;
                // Adding a full day of 1440 minutes keeps the difference between 0 and 1439, so
                // the duration is never negative.
                if (diff < 0) diff += 24 * 60;
                int hours = diff / 60;
                int minutes = diff - hours * 60;
                holder.totalTime.setText("" + this.timeFormat.format(hours) + "h " + this.timeFormat.format(minutes) + "m");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 inflates the schedule row; any other type gets the native ad container layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_flights_schedule, viewGroup, false);
            return new ScheduleHolder(view, this.clickListener);
        }
        View adView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_native_ad_container, viewGroup, false);
        return new AdHolder(adView);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, which onCreateViewHolder maps to the schedule row layout.
        return 0;
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    /**
     * Looks up each row's text views once, when the row is created, and sends taps on the whole
     * row to the click listener.
     */
    public static class ScheduleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView fromCity;
        public TextView fromAirport;
        public TextView toCity;
        public TextView toAirport;
        public TextView statusText;
        public TextView flightNumber;
        public TextView departureTime;
        public TextView arrivalTime;
        public TextView totalTime;
        public ScheduleClickListener clickListener;

        public ScheduleHolder(View v, ScheduleClickListener clickListener) {
            super(v);
            this.fromCity = v.findViewById(R.id.f_city);
            this.toCity = v.findViewById(R.id.t_city);
            this.fromAirport = v.findViewById(R.id.f_airport);
            this.toAirport = v.findViewById(R.id.t_airport);
            this.flightNumber = v.findViewById(R.id.flight_num);
            this.departureTime = v.findViewById(R.id.departure_time);
            this.arrivalTime = v.findViewById(R.id.arrival_time);
            this.totalTime = v.findViewById(R.id.total_time);
            this.statusText = v.findViewById(R.id.status);
            this.clickListener = clickListener;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is RecyclerView.NO_POSITION when the row has no current position,
            // and the listener receives that value unchanged.
            this.clickListener.onScheduleClick(getAdapterPosition());
        }
    }

    /**
     * Holds the NativeAdLayout found in the ad container row.
     */
    public class AdHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final NativeAdLayout adContainer;

        public AdHolder(View v) {
            super(v);
            this.itemView = v;
            this.adContainer = v.findViewById(R.id.native_ad_container);
        }
    }

    /**
     * Gets the adapter position of the tapped schedule row; HistoryCallback passes the history
     * activity's activity field here.
     */
    public interface ScheduleClickListener {
        void onScheduleClick(int position);
    }
}
