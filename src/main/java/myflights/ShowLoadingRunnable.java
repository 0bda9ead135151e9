/*
 * When run, makes the progress bar in the given MyFlightsActivity's binding visible; it touches no
 * other view or state.
 */
package myflights;

import android.view.View;

import com.norroro.flightstatus.activities.MyFlights.MyFlightsActivity;

public class ShowLoadingRunnable implements Runnable {
    public final MyFlightsActivity activity;

    public ShowLoadingRunnable(MyFlightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }
}
