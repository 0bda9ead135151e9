/*
 * Shows airport names in a RecyclerView and passes a tapped row's position and airport code to the
 * schedules fragment. onCreateViewHolder inflates a name row for view type 0 and a native ad
 * container for other types. Every position reports type 0, so binding always receives an
 * AirportViewHolder. Taps reach the fragment by casting the stored AirportClickListener to
 * FlightSchedulesClickListener, so the listener passed in must be that class.
 */
package app.ui.flightschedules;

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

public class FlightScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position when binding, counting and handling taps; the adapter keeps the reference
     * it was given and makes no copy.
     */
    public List<Airport> airports;
    public AirportClickListener listener;

    public FlightScheduleAdapter(List<Airport> airports, AirportClickListener listener) {
        this.airports = airports;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the airport row; any other type gets the ad container.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item_by_byairline,
                            parent, false);
            return new AirportViewHolder(view, listener);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_native_ad_container,
                        parent, false);
        return new AirportAdViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, which is what lets onBindViewHolder cast every holder to AirportViewHolder.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AirportViewHolder viewHolder = (AirportViewHolder) holder;
        // Only the name is bound; the row layout's image view is left as inflated.
        viewHolder.nameView.setText(airports.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return airports.size();
    }

    public class AirportViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final View itemView;
        public final TextView nameView;
        public AirportClickListener listener;

        public AirportViewHolder(View itemView, AirportClickListener listener) {
            super(itemView);
            this.itemView = itemView;
            ImageView flagView = itemView.findViewById(com.karumi.dexter.R.id.image);
            this.nameView = itemView.findViewById(R.id.name);
            this.listener = listener;
            // Method reference to this holder's own onClick, so taps anywhere on the row land
            // there.
            this.itemView.setOnClickListener(this::onClick);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameView.getText() + "'";
        }

        /**
         * Reads the airport code from the list at tap time using the current adapter position,
         * then calls onAirportClick on the fragment held by the listener; any other
         * AirportClickListener implementation throws ClassCastException here.
         */
        @Override
        public void onClick(View view) {
            ((FlightSchedulesClickListener) listener).fragment.onAirportClick(getAdapterPosition(), airports.get(getAdapterPosition()).getCode());
        }
    }

    /**
     * Declares no methods; the holder reaches the fragment through the
     * FlightSchedulesClickListener implementation.
     */
    public interface AirportClickListener {
    }

    public class AirportAdViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final NativeAdLayout adContainer;

        public AirportAdViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.adContainer = itemView.findViewById(R.id.native_ad_container);
        }
    }
}
