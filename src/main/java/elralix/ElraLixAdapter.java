/*
 * Binds a list of FlightRecord objects to RecyclerView rows and opens FlightsMapsActivity when a
 * row is tapped. The list sits in a static field that the adapter reads for counting and binding.
 * Each row's click handler copies that list into AppConfig.flights and then starts the map screen
 * with only the row position. The click listener passed in is cast back to
 * FlightTrackerListActivity on a tap, so it must be that activity.
 */
package elralix;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flight.model.FlightRecord;

import com.facebook.ads.NativeAdLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.FlightsMapsActivity;
import com.norroro.flightstatus.activities.ElraLix.FlightTrackerListActivity;

import app.config.AppConfig;
import app.util.ViewInflater;

import java.util.List;
import java.util.Objects;

public class ElraLixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so it is shared by every instance and by the static FlightViewHolder; each
     * constructor call replaces it for all of them.
     */
    public static List<FlightRecord> flights;
    public ItemClickListener clickListener;

    public ElraLixAdapter(List<FlightRecord> flights, ItemClickListener clickListener) {
        this.flights = flights;
        this.clickListener = clickListener;
    }

    /**
     * Every position reports type 0, which onCreateViewHolder maps to the flight row layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets a flight row wired to the click listener; any other type gets the native ad
        // container layout.
        if (viewType == 0) {
            View v = ViewInflater.inflate(parent, R.layout.row_item_flights, parent, false);
            return new FlightViewHolder(v, clickListener);
        }
        View view = ViewInflater.inflate(parent, R.layout.row_item_native_ad_container, parent, false);
        return new NativeAdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes every holder is a FlightViewHolder, which holds while every view type
        // is 0.
        final FlightViewHolder flightHolder = (FlightViewHolder) holder;
        FlightRecord flight = flights.get(position);
        // City views show IATA codes. Airport views show names set by ElraLixCallback.
        flightHolder.fromCity.setText(flight.getDeparture().getIataCode());
        flightHolder.fromAirport.setText(flight.getFromAirportName());
        flightHolder.toCity.setText(flight.getArrival().getIataCode());
        flightHolder.toAirport.setText(flight.getToAirportName());
        flightHolder.flightNumber.setText(flight.getFlight().getNumber());
    }

    @Override
    public int getItemCount() {
        // Reads the static list, so the count follows whichever list the latest adapter set.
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

            // The position reflects the adapter's current data and is what the map screen uses to
            // index into AppConfig.flights.
            int position = getAdapterPosition();
            // The cast throws ClassCastException if the listener is not a
            // FlightTrackerListActivity; requireNonNull then fails fast on a null listener before
            // it is used as the intent's Context.
            FlightTrackerListActivity current = (FlightTrackerListActivity) clickListener;
            Objects.requireNonNull(current);
            // The list is handed over through AppConfig.flights while FlightsMapsActivity is
            // started. Only the position goes in the intent.
            AppConfig.flights = flights;
            Intent intent = new Intent(current, FlightsMapsActivity.class);
            intent.putExtra("position", position);
            current.startActivity(intent);
        }
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final NativeAdLayout adContainer;

        public NativeAdViewHolder(View view) {
            super(view);
            this.view = view;
            adContainer = view.findViewById(R.id.native_ad_container);
        }
    }

    // Implemented by the activity that hosts the list; clicks are routed to it.
    public interface ItemClickListener {
    }
}
