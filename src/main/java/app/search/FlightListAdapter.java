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

/**
 * An airport list with name-prefix filtering. The items list is what gets displayed, and allItems
 * is the full list that filtering starts from.
 */
public class FlightListAdapter extends ArrayAdapter {

    public FlightFilter filter = new FlightFilter();
    public ArrayList<Airport> items;
    public ArrayList<Airport> allItems;
    public int layoutRes;

    public FlightListAdapter(Context context, int layoutRes, ArrayList<Airport> items) {
        super(context, layoutRes, items);
        this.items = items;
        // Both fields refer to the same list object until the first published filter result
        // replaces items.
        this.allItems = items;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Every call logs the airport name under the tag CustomListAdapter.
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
        if (view == null) {
            rowView = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes, viewGroup, false);
        } else {
            rowView = view;
        }
        TextView tv = rowView.findViewById(R.id.name);
        tv.setText(this.items.get(position).getName());
        // Stores the airport's city code as the name view's tag, so it can be read back from the
        // row view.
        tv.setTag(this.items.get(position).getCityCode());
        return rowView;
    }

    public class FlightFilter extends Filter {
        public Object lock;

        public FlightFilter() {
            this.lock = new Object();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // allItems is rebuilt as a copy of items only when it is null.
            if (FlightListAdapter.this.allItems == null) {
                synchronized (this.lock) {
                    FlightListAdapter.this.allItems = new ArrayList(FlightListAdapter.this.items);
                }
            }
            // A null or empty constraint returns the full list straight away.
            if (constraint == null || constraint.length() == 0) {
                synchronized (this.lock) {
                    results.values = FlightListAdapter.this.allItems;
                    results.count = FlightListAdapter.this.allItems.size();
                }
                return results;
            }
            // Matching is a case-insensitive prefix test on the airport name. For example, "lo"
            // matches "London" but not "Orlando".
            String temp = constraint.toString().toLowerCase();

            ArrayList<Airport> newValues = new ArrayList<Airport>();
            for (Airport city : FlightListAdapter.this.allItems) {
                if (city.getName().toLowerCase().startsWith(temp)) {
                    newValues.add(city);
                }
            }
            results.values = newValues;
            results.count = newValues.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                FlightListAdapter.this.items = (ArrayList) results.values;
            } else {
                FlightListAdapter.this.items = null;
            }
            // When there are zero matches, the adapter is invalidated rather than told that its
            // data changed.
            if (results.count > 0) {
                FlightListAdapter.this.notifyDataSetChanged();
            } else {
                FlightListAdapter.this.notifyDataSetInvalidated();
            }
        }
    }
}
