/*
 * Shows Airport objects in a RecyclerView, one row per list entry with the airport's name.
 * Counting, binding and taps all index the same airports field by adapter position. Each row
 * holder keeps the listener passed to the adapter. On a tap it casts that listener to
 * AirportClickListener and hands the position and the airport's IATA code to that activity's
 * onItemClick.
 */
package app.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import app.catalog.model.Airport;

import java.util.List;

public class AirportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The inner holders read this field when tapped, so a tap looks up the list held here at that
     * moment, not the one present when the row was bound.
     */
    public List<Airport> airports;

    public OnAirportClickListener listener;

    /**
     * Declares no methods; AirportClickListener is the implementation that onClick casts to.
     */
    public interface OnAirportClickListener {
    }

    public class AirportViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener{
        public final View itemView;

        public final TextView nameView;
        public OnAirportClickListener listener;

        public AirportViewHolder(View v, OnAirportClickListener clickListener) {
            super(v);
            itemView = v;

            ImageView imageView = v.findViewById(com.karumi.dexter.R.id.image);
            nameView = v.findViewById(R.id.name);

            listener = clickListener;
            v.setOnClickListener(this::onClick);
        }

        /**
         * The listener must be an AirportClickListener, or the cast throws. The clicked position
         * selects the airport whose IATA code is passed on. While the list is being changed the row
         * has no position, and the tap is dropped.
         */
        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            ((AirportClickListener) listener).activity.onItemClick(this.getAdapterPosition(), airports.get(getAdapterPosition()).getIataCode());
        }

        @Override
        public String toString(){
            // Adds the shown airport name, in single quotes, to the default holder text.
            return super.toString() + " '" + nameView.getText() + "'";
        }
    }

    public class AirportAdViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;

        public final NativeAdLayout adContainer;

        public AirportAdViewHolder(View view) {
            super(view);
            itemView = view;
            adContainer = view.findViewById(R.id.native_ad_container);

        }


    }


    public AirportAdapter(List<Airport> airportList, OnAirportClickListener clickListener) {
        airports = airportList;
        listener = clickListener;
    }


    /**
     * Every position is type 0, so onCreateViewHolder inflates the airport row and the cast in
     * onBindViewHolder always succeeds.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_item_by_byairline, viewGroup, false);

            // The holder copies the adapter's listener now; replacing the listener field later
            // does not reach holders that already exist.
            return new AirportViewHolder(itemView, this.listener);
        } else {
            View adView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_item_native_ad_container, viewGroup, false);

            return new AirportAdViewHolder(adView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AirportViewHolder rowViewHolder = (AirportViewHolder) viewHolder;
        // The position indexes airports directly, which holds because getItemCount returns the
        // size of this same list.
        rowViewHolder.nameView.setText(airports.get(position).getName());
    }


    @Override
    public int getItemCount() {
        // A null list throws here; an empty one shows no rows.
        return airports.size();
    }


}
