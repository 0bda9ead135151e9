/*
 * Backs a list view with a list that the filter swaps out. performFiltering builds a new list from
 * allItems on the filter's worker thread, publishResults assigns it to items on the main thread,
 * and getCount, getItem and getView all read items, so row positions always refer to the newest
 * filtered list.
 */
package com.norroro.flightstatus.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import app.model.satellite.SatelliteRecord;

import java.util.ArrayList;

/**
 * Satellite suggestions for the map's search box, filtered by a name prefix like the history
 * screen's airport and airline lists. items is what is shown; allItems is the full list.
 */
public class SatelliteListAdapter extends ArrayAdapter {

    public SatelliteFilter filter = new SatelliteFilter();
    public ArrayList<SatelliteRecord> items;
    /**
     * Starts as the same list object as items; the filter only reads it, so clearing the query
     * brings back the full list.
     */
    public ArrayList<SatelliteRecord> allItems;
    public int layoutRes;

    public SatelliteListAdapter(Context context, int layoutRes, ArrayList<SatelliteRecord> items) {
        super(context, layoutRes, items);
        this.items = items;
        this.allItems = items;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View itemView;
        // Inflates a row only when there is no recycled view to reuse; attachToRoot is false
        // because the list adds the row itself.
        if (view == null) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes, viewGroup, false);
        } else {
            itemView = view;
        }
        ((TextView) itemView.findViewById(R.id.name)).setText(this.items.get(i).getName());
        return itemView;
    }

    public class SatelliteFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns allItems itself, not a copy, with its size as the
            // count.
            if (constraint == null || constraint.length() == 0) {
                results.values = SatelliteListAdapter.this.allItems;
                results.count = SatelliteListAdapter.this.allItems.size();
                return results;
            }
            // Case-insensitive prefix test on the satellite name.
            String prefix = constraint.toString().toLowerCase();
            // Prefix only: a satellite named NOAA 19 matches the query "no" but not "19".
            ArrayList<SatelliteRecord> newValues = new ArrayList<SatelliteRecord>();
            for (SatelliteRecord satellite : SatelliteListAdapter.this.allItems) {
                if (satellite.getName().toLowerCase().startsWith(prefix)) {
                    newValues.add(satellite);
                }
            }
            results.values = newValues;
            results.count = newValues.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because performFiltering stores an ArrayList in values on both of its
            // paths.
            SatelliteListAdapter.this.items = (ArrayList) results.values;
            // An empty result calls notifyDataSetInvalidated rather than notifyDataSetChanged,
            // telling observers the current data is no longer valid.
            if (results.count > 0) {
                SatelliteListAdapter.this.notifyDataSetChanged();
            } else {
                SatelliteListAdapter.this.notifyDataSetInvalidated();
            }
        }
    }
}
