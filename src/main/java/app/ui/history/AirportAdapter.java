package app.ui.history;

import android.content.Context;

import java.util.ArrayList;

import app.catalog.model.Airport;
import app.search.FlightListAdapter;

/**
 * HistoryFragment's airport suggestions: the same name-prefix list as the history screen's
 * FlightListAdapter.
 */
public class AirportAdapter extends FlightListAdapter {

    public AirportAdapter(Context context, int layoutRes, ArrayList<Airport> items) {
        super(context, layoutRes, items);
    }
}
