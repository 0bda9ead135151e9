/*
 * Lists the sample catalog items in a RecyclerView with one row layout, and every position uses a
 * FlightRowViewHolder. The items list is used as given and read by position, so its size decides
 * the row count.
 */
package app.ui.flightlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import app.ui.flightlist.catalog.FlightItemCatalog.CatalogItem;

import java.util.List;

public class FlightListAdapter extends RecyclerView.Adapter {

    /**
     * Our current data
     */
    public final List<CatalogItem> items;

    /**
     * Constructor
     *
     * @param items the current set of {@link CatalogItem}s to use
     */
    public FlightListAdapter(List<CatalogItem> items) {
        // Stored without copying, so later changes to the list show only after the adapter is told
        // to refresh.
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists here, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_flights, parent, false);
        return new FlightRowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CatalogItem item = items.get(position);
        // The cast holds because onCreateViewHolder only ever creates FlightRowViewHolder.
        FlightRowViewHolder flightRowViewHolder = (FlightRowViewHolder) holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ViewHolder for the rows in RecyclerView
     */
    public class FlightRowViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        /**
         * Looked up from the row layout by id; toString reads its current text.
         */
        public final TextView cityView;

        public FlightRowViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            TextView airportView = itemView.findViewById(R.id.f_airport);
            this.cityView = itemView.findViewById(R.id.f_city);
        }

        @Override
        public String toString() {
            // Appends the current city text in quotes to the default holder description.
            return super.toString() + " '" + cityView.getText() + "'";
        }
    }
}
