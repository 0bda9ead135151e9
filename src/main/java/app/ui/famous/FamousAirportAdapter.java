/*
 * Lists airports in a RecyclerView with name, country and time zone per row, and reports a row tap
 * to an AirportClickListener with the tapped position and its airport. A native-ad holder and
 * layout are defined next to the airport holder. getItemViewType returns the airport type for
 * every position, so onCreateViewHolder always builds an AirportViewHolder and onBindViewHolder
 * can cast every holder to it.
 */
package app.ui.famous;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import java.util.List;

import app.catalog.model.Airport;

public class FamousAirportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AirportClickListener listener;
    public List<Airport> airports;

    /**
     * Non-static inner class, so onClick can read the enclosing adapter's airports list at the
     * holder's current adapter position.
     */
    public class AirportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View itemView;
        public AirportClickListener listener;
        public final TextView nameView;
        public final TextView countryView;
        public final TextView timeZoneView;

        @Override
        public void onClick(View v) {
            listener.onAirportClick(getAdapterPosition(), airports.get(getAdapterPosition()));
        }

        public AirportViewHolder(View itemView, AirportClickListener listener) {
            super(itemView);
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.name);
            countryView = itemView.findViewById(R.id.country);
            timeZoneView = itemView.findViewById(R.id.time_zone);
            this.listener = listener;
            // The method reference delegates to onClick, so a tap anywhere on the row is reported.
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public String toString() {
            // Appends the name currently shown in quotes after the default holder description, for
            // logging.
            return super.toString() + " '" + this.nameView.getText() + "'";
        }
    }

    // native ad : start
    private final int TYPE_AIRPORT = 0;

    @Override
    public int getItemViewType(int position) {
        return TYPE_AIRPORT;
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final NativeAdLayout adContainer;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            adContainer = itemView.findViewById(R.id.native_ad_container);
        }
    }
    // native ad : end

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type would inflate the ad-container row; with the getItemViewType above,
        // every row takes the airport branch.
        if (viewType == TYPE_AIRPORT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_famous_airports, parent, false);
            return new AirportViewHolder(view, listener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_native_ad_container, parent, false);
            return new NativeAdViewHolder(view);
        }
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every created holder is an AirportViewHolder.
        AirportViewHolder airportViewHolder = (AirportViewHolder) holder;

        airportViewHolder.nameView.setText(airports.get(position).getName());
        airportViewHolder.countryView.setText(airports.get(position).getCountry());
        airportViewHolder.timeZoneView.setText(airports.get(position).getTimeZone());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor. The adapter keeps that
        // reference rather than a copy, so changes to the list appear after a notify call.
        return airports.size();
    }

    public FamousAirportAdapter(List<Airport> airports, AirportClickListener listener) {
        this.airports = airports;
        this.listener = listener;
    }

    public interface AirportClickListener {
        public void onAirportClick(int position, Airport airport);
    }
}
