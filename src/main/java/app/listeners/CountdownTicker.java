package app.listeners;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norroro.flightstatus.PremiumActivity;

public class CountdownTicker implements Runnable {
    private final PremiumActivity activity;

    public CountdownTicker(PremiumActivity activity) { this.activity = activity; }

    /**
     * Each run with retryCount above zero decrements it and schedules a fresh ticker one second
     * later. Starting at 3, the text shows 2, 1, 0, and the continue button is enabled on the
     * fourth run.
     */
    @Override
    public void run() {
        if (activity.retryCount > 0) {
            activity.retryCount--;
            activity.delayHandler.postDelayed(new CountdownTicker(activity), 1000);
            YoYo.with(Techniques.FadeOut)
                    .duration(600)
                    .repeat(0)
                    .playOn(activity.binding.count);
            activity.binding.count.setText("" + activity.retryCount);
        } else {
            activity.binding.continueAds.setEnabled(true);
            activity.binding.count.setVisibility(View.INVISIBLE);
            activity.binding.close.setVisibility(View.VISIBLE);
        }
    }
}
