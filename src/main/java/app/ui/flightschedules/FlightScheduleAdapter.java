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

    public List<Airport> flights;
    public FlightClickListener listener;

    public FlightScheduleAdapter(List<Airport> flights, FlightClickListener listener) {
        this.flights = flights;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets an airport row; any other value gets a native ad container.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item_by_byairline,
                            parent, false);
            return new FlightViewHolder(view, listener);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_native_ad_container,
                        parent, false);
        return new FlightAdViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is an airport row, which the cast in onBindViewHolder relies on.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds only while getItemViewType returns 0 for this position.
        FlightViewHolder viewHolder = (FlightViewHolder) holder;
        viewHolder.nameView.setText(flights.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return flights.size();
    }

    public class FlightViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final View itemView;
        public final TextView nameView;
        public FlightClickListener listener;

        public FlightViewHolder(View itemView, FlightClickListener listener) {
            super(itemView);
            this.itemView = itemView;
            ImageView flagView = (ImageView) itemView.findViewById(com.karumi.dexter.R.id.image);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.listener = listener;
            // Clicking anywhere on the row reaches onClick below.
            this.itemView.setOnClickListener(this::onClick);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + nameView.getText() + "'";
        }

        /**
         * The listener must be a FlightSchedulesClickListener, or the cast throws
         * ClassCastException. The airport code is sent to the fragment. An unbound holder gives
         * position -1, and get(-1) throws.
         */
        @Override
        public void onClick(View view) {
            ((FlightSchedulesClickListener) listener).fragment.onAirportClick(getAdapterPosition(), flights.get(getAdapterPosition()).getCode());
        }
    }

    /**
     * Declares no methods. Clicks reach the fragment through FlightSchedulesClickListener.
     */
    public interface FlightClickListener {
    }

    public class FlightAdViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final NativeAdLayout adContainer;

        public FlightAdViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.adContainer = (NativeAdLayout) itemView.findViewById(R.id.native_ad_container);
        }
    }
}
