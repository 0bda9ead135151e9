/*
 * Shows saved flight records in a RecyclerView, one row per record with origin and destination
 * city and airport plus the flight number. Each row holder sends taps to an ArchiveDeleteListener.
 * The delete icon asks the listener to delete the record at that position from the shared list,
 * with the favourite flag set. Any other tap on the row asks for detail. The list sits in a static
 * field, so every instance and holder reads whichever list was last given to a constructor.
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

public class ArchiveAdapter extends RecyclerView.Adapter {

    public ArchiveDeleteListener listener;
    /**
     * Static, so all ArchiveAdapter instances share it and the static nested holder can pass it to
     * the listener; it is separate from RecentAdapter's field of the same name.
     */
    public static List<FlightRecord> archives;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_archive, parent, false);
        return new ArchiveViewHolder(viewRow, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ArchiveViewHolder vh = (ArchiveViewHolder) holder;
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

    public ArchiveAdapter(List<FlightRecord> archives, ArchiveDeleteListener listener) {
        // Assigning through this still writes the static field, replacing the list for every
        // existing adapter and holder.
        this.archives = archives;
        this.listener = listener;
    }

    public static class ArchiveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView fromCity, toCity, fromAirport, toAirport, flightNumber;
        public ImageView deleteButton;
        public ArchiveDeleteListener listener;

        public ArchiveViewHolder(View v, ArchiveDeleteListener listener) {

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

            // The delete icon and the whole row both use this holder as their click listener, so
            // the view id decides which callback fires. The delete path passes true as the
            // favourite flag, which the fragment uses to send the removal to the favourites store
            // rather than the recent list.
            if (v.getId() == R.id.delete) {
                listener.deleteFlight(getAdapterPosition(), archives, true);
            } else {
                listener.getFlightDetail(getAdapterPosition());
            }

        }
    }

    public interface ArchiveDeleteListener {
        public void deleteFlight(int adapterPosition, List<FlightRecord> archives, boolean isFavourite);
        public void getFlightDetail(int adapterPosition);
    }

}
