package app.interstitial;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Both callbacks write the shared static InterstitialHelper.interstitialAd, so the latest load
 * result replaces any earlier one.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {

    // Loading failed: log the error and drop any cached ad
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.i("am_log", adError.getMessage());
        // Cleared so a later show attempt finds no ad rather than an earlier one.
        InterstitialHelper.interstitialAd = null;
    }

    // Loading succeeded: keep the ad for later display
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialHelper.interstitialAd = ad;
        Log.i("am_log", "onAdLoaded");
    }
}
