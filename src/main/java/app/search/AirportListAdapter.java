/*
 * Feeds airport rows to an Android list widget and narrows them to names that start with the typed
 * text, ignoring case. performFiltering builds the narrowed list on the Filter's worker thread,
 * and publishResults swaps it into items on the UI thread. allItems stays the full list that every
 * search starts from. Each row shows the airport's name and carries its city code as the view tag.
 */
package app.search;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import java.util.ArrayList;

import app.catalog.model.Airport;

public class AirportListAdapter extends ArrayAdapter {

    public AirportFilter filter = new AirportFilter();
    public ArrayList<Airport> items;
    public ArrayList<Airport> allItems;
    public int layoutRes;

    public AirportListAdapter(Context context, int layoutRes, ArrayList<Airport> items) {
        super(context, layoutRes, items);
        this.items = items;
        // Both fields start as the same list object; filtering only replaces items, so allItems
        // keeps the full set.
        this.allItems = items;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Logs the airport name each time an item is read, for example when the user picks an
        // entry.
        Log.d("CustomListAdapter",this.items.get(position).getName());
        return this.items.get(position);
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View rowView;
        // A recycled row is reused as is, and only its text and tag are set again below.
        if (view == null) {
            rowView = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes, viewGroup, false);
        } else {
            rowView = view;
        }
        TextView tv = rowView.findViewById(R.id.name);
        tv.setText(this.items.get(position).getName());
        // The city code rides on the row's TextView as its tag, so code holding the row can read
        // it without the Airport object.
        tv.setTag(this.items.get(position).getCityCode());
        return rowView;
    }

    public class AirportFilter extends Filter {
        public Object lock;

        public AirportFilter() {
            this.lock = new Object();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // allItems is only null here if the adapter was built with a null list; it is then
            // copied from items under the lock.
            if (AirportListAdapter.this.allItems == null) {
                synchronized (this.lock) {
                    AirportListAdapter.this.allItems = new ArrayList(AirportListAdapter.this.items);
                }
            }
            // A null or empty query returns the whole list, undoing any earlier narrowing.
            if (constraint == null || constraint.length() == 0) {
                synchronized (this.lock) {
                    results.values = AirportListAdapter.this.allItems;
                    results.count = AirportListAdapter.this.allItems.size();
                }
                return results;
            }
            String prefix = constraint.toString().toLowerCase();

            ArrayList<Airport> newValues = new ArrayList<Airport>();
            for (Airport airport : AirportListAdapter.this.allItems) {
                // Prefix match only: "lon" keeps "London City" but not "East London".
                if (airport.getName().toLowerCase().startsWith(prefix)) {
                    newValues.add(airport);
                }
            }
            results.values = newValues;
            results.count = newValues.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                AirportListAdapter.this.items = (ArrayList) results.values;
            } else {
                AirportListAdapter.this.items = null;
            }
            // Zero results calls notifyDataSetInvalidated, while any matches call
            // notifyDataSetChanged so the widget redraws from the new items.
            if (results.count > 0) {
                AirportListAdapter.this.notifyDataSetChanged();
            } else {
                AirportListAdapter.this.notifyDataSetInvalidated();
            }
        }
    }
}
