package app.ui.history;

import android.content.Context;

import java.util.ArrayList;

import app.catalog.model.Airport;
import app.search.AirportListAdapter;

/**
 * HistoryFragment's airport suggestions: the same name-prefix list as the history screen's
 * AirportListAdapter.
 */
public class AirportAdapter extends AirportListAdapter {

    public AirportAdapter(Context context, int layoutRes, ArrayList<Airport> items) {
        super(context, layoutRes, items);
    }
}
