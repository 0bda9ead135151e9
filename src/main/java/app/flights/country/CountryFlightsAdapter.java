/*
 * RecyclerView adapter for the country flight list. Each row shows the IATA codes, the two airport
 * names and the flight number, and a tap opens FlightsMapsActivity at that row. Its list is a
 * static field that the constructor sets. CountryFlightsActivity's filter replaces that field
 * directly and then calls notifyDataSetChanged. Row clicks read the same static list, publish it
 * as AppConfig.flights and send the tapped index in the intent.
 */
package app.flights.country;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.FlightsMapsActivity;

import app.flight.model.FlightRecord;
import app.config.AppConfig;

import java.util.List;

public class CountryFlightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Both the constructor and the activity's filter overwrite this field. getItemCount, binding
     * and clicks always read its current value.
     */
    public static List<FlightRecord> flights;
    public FlightClickListener listener;

    public CountryFlightsAdapter(List<FlightRecord> flights, FlightClickListener listener) {
        this.flights = flights;
        this.listener = listener;
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final NativeAdLayout adLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            adLayout = itemView.findViewById(R.id.native_ad_container);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Always 0, so every holder is a FlightViewHolder built from row_item_flights, which the
        // cast in onBindViewHolder depends on.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_flights, parent, false);
            return new FlightViewHolder(itemView, listener);
        } else{
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_native_ad_container, parent, false);
            return new AdViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FlightViewHolder viewHolder = (FlightViewHolder) holder;
        FlightRecord flight = flights.get(position);
        // The from and to fields show IATA codes taken straight from the response. Only the
        // airport names come from the callback.
        viewHolder.fromCity.setText(flight.getDeparture().getIataCode());
        viewHolder.fromAirport.setText(flight.getFromAirportName());

        viewHolder.toCity.setText(flight.getArrival().getIataCode());
        viewHolder.toAirport.setText(flight.getToAirportName());

        viewHolder.flightNumber.setText(flight.getFlight().getNumber());
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    public interface FlightClickListener {
    }

    public static class FlightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView fromCity, fromAirport, toCity, toAirport,flightNumber;
        public FlightClickListener listener;

        public FlightViewHolder(View itemView,  FlightClickListener listener) {
            super(itemView);
            this.fromCity = itemView.findViewById(R.id.f_city);
            this.toCity = itemView.findViewById(R.id.t_city);

            this.fromAirport = itemView.findViewById(R.id.f_airport);
            this.toAirport = itemView.findViewById(R.id.t_airport);

            this.flightNumber = itemView.findViewById(R.id.flight_num);

            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // After a filter, the index refers to the filtered list. That same list goes to
            // AppConfig.flights, so the index and the list match.
            int position = getAdapterPosition();
            List<FlightRecord> currentFlights = flights;
            // This works because CountryFlightsCallback passes the activity itself as the
            // listener. Any other listener type throws ClassCastException.
            Activity activity = (CountryFlightsActivity) listener;
            AppConfig.flights = currentFlights;
            Intent intent = new Intent(activity, FlightsMapsActivity.class);
            intent.putExtra("position", position);
            activity.startActivity(intent);
        }
    }
}
