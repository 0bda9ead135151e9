/*
 * Click handler that opens FlightStatusActivity. For unpurchased users with a stored
 * AM_INTERSTITIAL_SPLASH id, it shows the AdMob splash interstitial first if that ad has loaded.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;
import com.norroro.flightstatus.intro2Activity;

import app.config.AppConfig;
import app.interstitial.InterstitialHelper;
import app.interstitial.InterstitialShowCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class StartButtonClickListener implements View.OnClickListener {
    private final intro2Activity activity;

    public StartButtonClickListener(intro2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppConfig.isPurchased) {
            activity.startActivity(new Intent(activity, FlightStatusActivity.class));
        } else {
            // A missing or empty id skips the ad and starts FlightStatusActivity directly.
            String am_id = activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("AM_INTERSTITIAL_SPLASH", null);
            if (am_id != null && !am_id.isEmpty()) {
                Intent nextIntent = new Intent(activity, FlightStatusActivity.class);
                Log.d("am_log", "showInterstitialAd");
                // The intent and activity are parked in InterstitialHelper before any show, so
                // both fallback launches below read the intent from there.
                InterstitialHelper.pendingIntent = nextIntent;
                InterstitialHelper.activity = activity;
                try {
                    InterstitialAd ad = InterstitialHelper.interstitialAd;
                    if (ad != null) {
                        ad.show(activity);
                        // The full-screen callback is attached after show(). The return skips the
                        // fallback, so the intent is not launched from this method.
                        InterstitialHelper.interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback());
                        return;
                    }
                    // A null ad, or any exception while showing, falls back to launchIntent with
                    // the parked intent.
                    Log.d("am_log", "The interstitial ad wasn't ready yet.");
                    InterstitialHelper.launchIntent(InterstitialHelper.pendingIntent);
                } catch (Exception e) {
                    Log.d("am_log", String.valueOf(e.getMessage()));
                    InterstitialHelper.launchIntent(InterstitialHelper.pendingIntent);
                }
            } else {
                activity.startActivity(new Intent(activity, FlightStatusActivity.class));
            }
        }
    }
}
