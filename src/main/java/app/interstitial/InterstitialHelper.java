/*
 * Holds static state shared by the interstitial ad callbacks: the loaded ad, the application
 * context and activity, and the intent to open next. launchIntent starts that intent from the
 * application context and logs any failure rather than throwing it.
 */
package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialHelper {
    public static String splashTag = "AM_INTERSTITIAL_SPLASH";
    // The AdMob splash interstitial unit id, from the AM_INTERSTITIAL_SPLASH remote config value.
    public static String adUnitId;
    public static InterstitialAd interstitialAd;
    public static Context appContext;
    public static Activity activity;
    public static Intent pendingIntent;

    public static void launchIntent(Intent intent)
    {
        if (intent != null) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity
                // context such as appContext.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                InterstitialHelper.appContext.startActivity(intent);
                Log.d("am_log", "Interstitial ad intent is called!");
            } catch (Exception e) {
                Log.d("am_log", e.getMessage());
            }
        }
    }
}
