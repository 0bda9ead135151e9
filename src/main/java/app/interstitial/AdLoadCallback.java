package app.interstitial;

import android.util.Log;

import f.e.b.b.a.l_2;

/**
 * Both callbacks write the shared static InterstitialHelper.interstitialAd, so the latest load
 * result replaces any earlier one.
 */
public final class AdLoadCallback extends f.e.b.b.a.x.b {

    // Loading failed: log the error and drop any cached ad
    @Override
    public void a(l_2 adError) {
        Log.i("am_log", adError.b_3);
        // Cleared so a later show attempt finds no ad rather than an earlier one.
        InterstitialHelper.interstitialAd = null;
    }

    // Loading succeeded: keep the ad for later display
    @Override
    public void b(Object ad) {
        // The cast throws ClassCastException if any other type is delivered.
        InterstitialHelper.interstitialAd = (f.e.b.b.a.x.a) ad;
        Log.i("am_log", "onAdLoaded");
    }
}
