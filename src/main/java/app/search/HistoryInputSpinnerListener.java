/*
 * Stores the text of the spinner's chosen entry in the history input screen's status field, using
 * the item's toString value.
 */
package app.search;

import android.view.View;
import android.widget.AdapterView;

import com.norroro.flightstatus.activities.FlightHistoryInput.HistoryInputActivity;

public class HistoryInputSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final HistoryInputActivity activity;

    public HistoryInputSpinnerListener(HistoryInputActivity historyActivity){
        this.activity = historyActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.status = adapterView.getItemAtPosition(position).toString();
    }

    /**
     * Nothing changes here, so status keeps the last chosen value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
