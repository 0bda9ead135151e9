/*
 * Keeps HistoryFragment.status in step with the flight status spinner: each selection overwrites
 * that field.
 */
package app.ui.history;

import android.view.View;
import android.widget.AdapterView;

import com.norroro.flightstatus.ui.History.HistoryFragment;

/**
 * HistoryFragment's twin of app.search.HistoryInputSpinnerListener.
 */
public class StatusSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final HistoryFragment fragment;

    public StatusSpinnerListener(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Stores the selected entry's toString() text as the fragment's status string.
        this.fragment.status = adapterView.getItemAtPosition(position).toString();
    }

    /**
     * When the selection is cleared, status keeps its last value and is not reset.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
