package app.ui.history;

import android.content.Context;

import java.util.ArrayList;

import app.catalog.model.Airline;
import app.search.TextListAdapter;

/**
 * HistoryFragment's airline suggestions: the same name-prefix list as the history screen's
 * TextListAdapter.
 */
public class AirlineAdapter extends TextListAdapter {

    public AirlineAdapter(Context context, int layoutRes, ArrayList<Airline> items) {
        super(context, layoutRes, items);
    }
}
