/*
 * Runnable that, unless the app is purchased, routes an intent through the back interstitial; in
 * every case it then finishes the activity and hides its loading container.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.norroro.flightstatus.PremiumInnerActivity;
import com.mopub.mobileads.MoPubInterstitial;

import app.ads.AdManager;
import app.config.AppConfig;

public class InterstitialExitTask implements Runnable {
    private final PremiumInnerActivity activity;
    private final Intent intent;

    public InterstitialExitTask(PremiumInnerActivity activity, Intent i) {
        this.activity = activity;
        intent = i;
    }

    @Override
    public void run() {
        if (!AppConfig.isPurchased) {
            AdManager.loadBackInterstitial(activity);
            // The pending intent and activity are stored before either branch runs; the fallback
            // launches AdManager.intent itself.
            AdManager.intent = intent;
            AdManager.activity = activity;
            MoPubInterstitial interstitial = AdManager.backInterstitial;
            if (interstitial != null && interstitial.isReady()) {
                // The pending flag is set before show(), and in this branch the stored intent is
                // not launched here.
                AdManager.intentPending = true;
                AdManager.backInterstitial.show();
            } else {
                AdManager.callIntent(AdManager.intent);
            }
        }
        // Finishing happens on both paths, right after any ad show or intent launch.
        activity.finish();
        activity.binding.loadingContainer.setVisibility(View.GONE);
    }
}
