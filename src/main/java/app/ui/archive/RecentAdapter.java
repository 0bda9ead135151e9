/*
 * Shows recently viewed flight records in a RecyclerView, one row per record with origin and
 * destination city and airport plus the flight number, using the same row layout as the favourites
 * list. Each holder forwards taps to a RecentDeleteListener. The delete icon asks for removal of
 * the record at that position, with the favourite flag false, and any other tap asks for detail.
 * The list is static, so all instances share the one most recently passed to a constructor.
 */
package app.ui.archive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import app.flight.model.FlightRecord;

import java.util.List;

public class RecentAdapter extends RecyclerView.Adapter {

    public RecentDeleteListener listener;
    /**
     * Static, so it is shared by every RecentAdapter and read directly by the static nested
     * holder; it is distinct from ArchiveAdapter's list.
     */
    public static List<FlightRecord> archives;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_archive, parent, false);
        return new RecentViewHolder(viewRow, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentViewHolder vh = (RecentViewHolder) holder;
        FlightRecord flight = archives.get(position);
        vh.fromCity.setText(flight.getFromCityName());
        vh.fromAirport.setText(flight.getFromAirportName());
        vh.toCity.setText(flight.getToCityName());
        vh.toAirport.setText(flight.getToAirportName());
        vh.flightNumber.setText(flight.getFlight().getNumber());
    }

    @Override
    public int getItemCount() {
        return archives.size();
    }

    public RecentAdapter(List<FlightRecord> archives, RecentDeleteListener listener) {
        // Writes the static field, so constructing a new adapter changes the list that existing
        // holders hand to the listener.
        this.archives = archives;
        this.listener = listener;
    }

    public static class RecentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView fromCity, toCity, fromAirport, toAirport, flightNumber;
        public ImageView deleteButton;
        public RecentDeleteListener listener;

        public RecentViewHolder(View v, RecentDeleteListener listener) {

            super(v);
            fromCity = v.findViewById(R.id.f_city);
            toCity = v.findViewById(R.id.t_city);
            fromAirport = v.findViewById(R.id.f_airport);
            toAirport = v.findViewById(R.id.t_airport);
            flightNumber = v.findViewById(R.id.flight_num);
            deleteButton = v.findViewById(R.id.delete);
            this.listener = listener;
            deleteButton.setOnClickListener(this);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The delete icon and the row share this listener, so the view id picks the callback.
            // false marks the record as a recent flight, which makes the fragment remove it from
            // the recent list and rewrite the stored JSON.
            if (v.getId() == R.id.delete) {
                listener.deleteFlight(getAdapterPosition(), archives, false);
            } else {
                listener.getFlightDetail(getAdapterPosition());
            }

        }
    }

    public interface RecentDeleteListener {
        public void deleteFlight(int adapterPosition, List<FlightRecord> archives, boolean isFavourite);
        public void getFlightDetail(int adapterPosition);
    }

}
