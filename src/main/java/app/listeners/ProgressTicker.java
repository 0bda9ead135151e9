/*
 * Advances intro2Activity's progress bar one step per run, posting a fresh ticker every
 * launchDelay, until progress passes 100.
 */
package app.listeners;

import android.view.View;

import com.norroro.flightstatus.intro2Activity;

public class ProgressTicker implements Runnable {
    private final intro2Activity activity;

    public ProgressTicker(intro2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progress++;
        // Starting from 0, runs 1 to 100 set the bar; the 101st run stops rescheduling and swaps
        // the bar for the continue button.
        if (activity.progress <= 100){
            activity.progressBar.setProgress(activity.progress);
            activity.mainHandler.postDelayed(new ProgressTicker(activity), intro2Activity.launchDelay);
        } else {
            activity.continueButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
