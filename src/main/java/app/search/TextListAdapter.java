/*
 * Supplies airline names to an Android list widget and filters them by typed prefix, ignoring
 * case. The Filter builds the matching list on its worker thread in performFiltering, and
 * publishResults puts it into items on the UI thread. allItems keeps the complete list, so each
 * new query is matched against every airline and not against the previous result.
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

import app.catalog.model.Airline;

public class TextListAdapter extends ArrayAdapter {

    public TextFilter filter = new TextFilter();
    public ArrayList<Airline> allItems;
    public ArrayList<Airline> items;
    public int layoutRes;

    public TextListAdapter(Context context, int layoutRes, ArrayList<Airline> items) {
        super(context, layoutRes, items);
        this.items = items;
        // items and allItems begin as one shared list, and only items is swapped once filtering
        // runs.
        this.allItems = items;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Logs the airline name on every item read.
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
        ((TextView) rowView.findViewById(R.id.name)).setText(this.items.get(position).getName());
        return rowView;
    }

    public class TextFilter extends Filter {
        public Object lock;

        public TextFilter() {
            this.lock = new Object();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null allItems, possible only when the adapter was given a null list, is replaced
            // by a copy of items under the lock.
            if (TextListAdapter.this.allItems == null) {
                synchronized (this.lock) {
                    TextListAdapter.this.allItems = new ArrayList(TextListAdapter.this.items);
                }
            }
            // An empty or null query hands back the full airline list.
            if (constraint == null || constraint.length() == 0) {
                synchronized (this.lock) {
                    results.values = TextListAdapter.this.allItems;
                    results.count = TextListAdapter.this.allItems.size();
                }
            } else {
                // Lowercasing both the query and each name makes "br" match "British Airways" as
                // well as "brussels airlines".
                String temp = constraint.toString().toLowerCase();

                ArrayList<Airline> newValues = new ArrayList<Airline>();
                for (Airline city : TextListAdapter.this.allItems) {
                    if (city.getName().toLowerCase().startsWith(temp)) {
                        newValues.add(city);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                TextListAdapter.this.items = (ArrayList) results.values;
            } else {
                TextListAdapter.this.items = null;
            }
            // Any match calls notifyDataSetChanged; an empty result calls
            // notifyDataSetInvalidated.
            if (results.count > 0) {
                TextListAdapter.this.notifyDataSetChanged();
            } else {
                TextListAdapter.this.notifyDataSetInvalidated();
            }
        }
    }
}
