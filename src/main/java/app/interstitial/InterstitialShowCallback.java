/*
 * Reacts to a full-screen interstitial's lifecycle by moving on to
 * InterstitialHelper.pendingIntent, so the next screen opens whether the ad is dismissed or fails
 * to show. Both paths read the shared static fields, which must be set before the ad is shown.
 */
package app.interstitial;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    // Ad dismissed: open the pending screen and close the current activity
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("am_log", "The ad was dismissed.");

        Intent intent = InterstitialHelper.pendingIntent;

        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // finish runs only after startActivity returns. If the launch throws, the current
                // activity stays open and the exception is only logged.
                InterstitialHelper.appContext.startActivity(intent);
                InterstitialHelper.activity.finish();
                Log.d("am_log", "Interstitial ad intent is called!");
            } catch (Exception e) {
                Log.d("am_log", e.getMessage());
            }
        }
    }

    // Ad could not be shown: go straight to the pending screen
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("am_log", "The ad failed to show.");
        // Unlike the dismiss path, this one does not finish the current activity.
        InterstitialHelper.launchIntent(InterstitialHelper.pendingIntent);
    }

    // Ad shown
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("am_log", "The ad was shown.");
    }
}
