/*
 * Binds ScheduleEntry items to RecyclerView rows with a single row layout and, on a tap, opens
 * FlightsMapsActivity at that row. The entries sit in a static field shared by the adapter and its
 * static view holder. A tap copies that list into FlightsMapsActivity.flights, passes the position
 * in the intent, and shows a toast with the position and departure airport name. The listener must
 * be the FlightListScheduledActivity, because the click handler casts it back to start the
 * activity.
 */
package oblanix;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.flight.schedule.ScheduleEntry;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.FlightsMapsActivity;
import com.norroro.flightstatus.activities.SheduledFlights.FlightListScheduledActivity;

import app.util.ViewInflater;

import java.util.List;
import java.util.Objects;

public class OblaNixAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every instance and every FlightViewHolder read the list from the latest
     * constructor call.
     */
    public static List<ScheduleEntry> flights;
    public ItemClickListener clickListener;

    public OblaNixAdapter(List<ScheduleEntry> flights, ItemClickListener clickListener) {
        this.flights = flights;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is no getItemViewType override, so every row uses this layout regardless of
        // viewType.
        View v = ViewInflater.inflate(parent, R.layout.row_item_by_byairports, parent, false);
        return new FlightViewHolder(v,clickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final FlightViewHolder flightHolder = (FlightViewHolder) holder;
        ScheduleEntry flight = flights.get(position);
        // The city views show IATA codes. The airport views show names filled in by
        // OblaNixCallback.
        flightHolder.fromCity.setText(flight.getDeparture().getIataCode());
        flightHolder.fromAirport.setText(flight.getFromAirportName());
        flightHolder.toCity.setText(flight.getArrival().getIataCode());
        flightHolder.toAirport.setText(flight.getToAirportName());
        flightHolder.flightNumber.setText(flight.getFlight().getNumber());
    }

    @Override
    public int getItemCount() {
        // Counts the static list, which must be non-null before the RecyclerView asks for a count.
        return flights.size();
    }

    public static class FlightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView fromCity;
        public TextView fromAirport;
        public TextView toCity;
        public TextView toAirport;
        public TextView flightNumber;
        public ItemClickListener clickListener;

        public FlightViewHolder(View v, ItemClickListener clickListener) {
            super(v);
            fromCity = v.findViewById(R.id.f_city);
            toCity = v.findViewById(R.id.t_city);
            fromAirport = v.findViewById(R.id.f_airport);
            toAirport = v.findViewById(R.id.t_airport);
            flightNumber = v.findViewById(R.id.flight_num);
            this.clickListener = clickListener;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            int position = getAdapterPosition();
            // While the list is being changed the row has no position, and the tap is dropped.
            if (position == RecyclerView.NO_POSITION) return;
            // The cast fails if the listener is not a FlightListScheduledActivity; requireNonNull
            // stops a null listener before it is used as the intent's Context.
            FlightListScheduledActivity current = (FlightListScheduledActivity) clickListener;
            Objects.requireNonNull(current);
            // The map screen reads this static list together with the position extra, so the list
            // must be set before the activity starts.
            FlightsMapsActivity.flights = flights;
            Intent intent = new Intent(current, FlightsMapsActivity.class);
            intent.putExtra("position", position);
            current.startActivity(intent);
            // Reads the entry at the same position sent to the map screen; the name may be null if
            // OblaNixCallback found no airport for it.
            Toast.makeText(current.activity, "Recycler click position: " + position + " " + flights.get(position).getFromAirportName(), Toast.LENGTH_SHORT).show();
        }
    }

    // Implemented by the activity that hosts the list; clicks are routed to it.
    public interface ItemClickListener {
    }
}
