/*
 * Handles completion of a remote-config fetch. It copies each ad unit id and setting from
 * activity.remoteConfig into shared preferences, then reads them back into the static fields of
 * AdManager and InterstitialHelper. It sets the CTR and purchase flags and requests an AdMob
 * interstitial for unpurchased users. It marks the activity initialized and starts MoPub with the
 * first non-empty ad unit. All of this runs whether or not the fetch succeeded;
 * task.isSuccessful() only affects the last log line.
 */
package app.listeners;

import android.util.Log;

import com.norroro.flightstatus.ApplicationClass;
import com.norroro.flightstatus.introActivity;

import app.ads.AdManager;
import app.config.AppConfig;
import app.data.AdUnitPreferences;
import app.interstitial.AdLoadCallback;
import app.interstitial.InterstitialHelper;
import app.util.ViewInflater;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class RemoteConfigListener implements OnCompleteListener<Boolean> {
    private final introActivity activity;

    public RemoteConfigListener(introActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Values written below go into its preferences field and are read back through its
        // getters.
        AdUnitPreferences adPrefs = new AdUnitPreferences(activity);
        // copy every ad unit id from the remote config into the shared preferences
        String banner = activity.remoteConfig.getString("BANNER");
        ViewInflater.putString(adPrefs.preferences, "BANNER", banner);
        String rectangle = activity.remoteConfig.getString("RECTANGLE");
        ViewInflater.putString(adPrefs.preferences, "RECTANGLE", rectangle);
        String recyclerNative = activity.remoteConfig.getString("RECYCLER_NATIVE_AD");
        ViewInflater.putString(adPrefs.preferences, "RECYCLER_NATIVE_AD", recyclerNative);
        String nativeSplash = activity.remoteConfig.getString("NATIVE_SPLASH");
        ViewInflater.putString(adPrefs.preferences, "NATIVE_SPLASH", nativeSplash);
        String nativeDashboard = activity.remoteConfig.getString("NATIVE_DASHBOARD");
        ViewInflater.putString(adPrefs.preferences, "NATIVE_DASHBOARD", nativeDashboard);
        String nativeInner = activity.remoteConfig.getString("NATIVE_INNER");
        ViewInflater.putString(adPrefs.preferences, "NATIVE_INNER", nativeInner);
        String interstitialBack = activity.remoteConfig.getString("INTERSTITIAL_BACK");
        ViewInflater.putString(adPrefs.preferences, "INTERSTITIAL_BACK", interstitialBack);
        // This exact spelling, INTERSTITIAL_FORWORD, is used for both the remote-config lookup and
        // the preference key.
        String interstitialForward = activity.remoteConfig.getString("INTERSTITIAL_FORWORD");
        ViewInflater.putString(adPrefs.preferences, "INTERSTITIAL_FORWORD", interstitialForward);
        String interstitialInner = activity.remoteConfig.getString("INTERSTITIAL_INNER");
        ViewInflater.putString(adPrefs.preferences, "INTERSTITIAL_INNER", interstitialInner);
        String ctr = activity.remoteConfig.getString("CTR");
        ViewInflater.putString(adPrefs.preferences, "CTR", ctr);
        String aviationId = activity.remoteConfig.getString("AVIATION_ID");
        ViewInflater.putString(adPrefs.preferences, "AVIATION_ID", aviationId);
        String amInterstitialSplash = activity.remoteConfig.getString("AM_INTERSTITIAL_SPLASH");
        // Unlike the keys above, this one is written directly with edit().apply() and not through
        // ViewInflater.putString.
        adPrefs.preferences.edit().putString("AM_INTERSTITIAL_SPLASH", amInterstitialSplash).apply();
        // CTR is read with a null default and AVIATION_ID with an empty one.
        Log.i("PrefrenceHelper",
                "CTR : " + adPrefs.preferences.getString("CTR", null) + "\n AVIATION_ID : " + adPrefs.preferences.getString("AVIATION_ID", "")
                + "\n BANNER : " + adPrefs.getBanner() + "\n RECTANGLE : " + adPrefs.getRectangle() + "\n NATIVE_SPLASH : " + adPrefs.getNativeSplash()
                + "\n NATIVE_DASHBOARD : " + adPrefs.getNativeDashboard() + "\n NATIVE_INNER : " + adPrefs.getNativeInner() + "\n RECYCLER_NATIVE_AD : "
                + adPrefs.getRecyclerNativeAd() + "\n INTERSTITIAL_BACK : " + adPrefs.getInterstitialBack() + "\n INTERSTITIAL_FORWORD : " + adPrefs.getInterstitialForward()
                + "\n INTERSTITIAL_INNER : " + adPrefs.getInterstitialInner() + "\n AM_INTERSTITIAL_SPLASH : " + adPrefs.getAmInterstitialSplash());
        // The static ad unit fields hold this fetch's values only from this point on.
        InterstitialHelper.adUnitId = adPrefs.getAmInterstitialSplash();
        AdManager.TYPE_BANNER = adPrefs.getBanner();
        AdManager.TYPE_RECTANGLE = adPrefs.getRectangle();
        AdManager.TYPE_NATIVE_SPLASH = adPrefs.getNativeSplash();
        AdManager.TYPE_NATIVE_DASHBOARD = adPrefs.getNativeDashboard();
        AdManager.TYPE_NATIVE_INNER = adPrefs.getNativeInner();
        AdManager.TYPE_INTERSTITIAL_BACK = adPrefs.getInterstitialBack();
        AdManager.TYPE_INTERSTITIAL_FORWARD = adPrefs.getInterstitialForward();
        AdManager.TYPE_INTERSTITIAL_INNER = adPrefs.getInterstitialInner();
        AdManager.TYPE_RECYCLER_NATIVE_AD = adPrefs.getRecyclerNativeAd();
        // If CTR was never stored, getString returns null, equalsIgnoreCase throws, and the catch
        // sets highCtr to false. A stored value other than high, such as low, leaves highCtr
        // unchanged.
        try {
            if (adPrefs.preferences.getString("CTR", null).equalsIgnoreCase("high")) {
                AppConfig.highCtr = true;
            }
        } catch (Exception e) {
            AppConfig.highCtr = false;
        }
        // IS_PURCHASED is not written here; it defaults to false, so an unset flag counts as not
        // purchased.
        AppConfig.isPurchased = adPrefs.preferences.getBoolean("IS_PURCHASED", false);
        ApplicationClass.aviationId = adPrefs.preferences.getString("AVIATION_ID", "");
        // The splash interstitial is requested with the id just put into
        // InterstitialHelper.adUnitId, and AdLoadCallback gets the load result.
        if (!AppConfig.isPurchased) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = requestBuilder.build();
            InterstitialAd.load(InterstitialHelper.appContext, InterstitialHelper.adUnitId, request, new AdLoadCallback());
        }
        // initialized is set even after a failed fetch.
        activity.initialized = true;
        Log.d("PrefrenceHelper", "onConfigurationComplete: " + activity.initialized);
        // initialise MoPub with the first ad unit id that is configured
        String firstAdUnit = null;
        // Preference order is banner, rectangle, then the forward, back and inner interstitials,
        // then the dashboard, inner, splash and recycler native ads. For example, with an empty
        // banner and a set rectangle, MoPub starts with the rectangle id.
        if (!adPrefs.getBanner().isEmpty()) {
            firstAdUnit = adPrefs.getBanner();
        } else if (!adPrefs.getRectangle().isEmpty()) {
            firstAdUnit = adPrefs.getRectangle();
        } else if (!adPrefs.getInterstitialForward().isEmpty()) {
            firstAdUnit = adPrefs.getInterstitialForward();
        } else if (!adPrefs.getInterstitialBack().isEmpty()) {
            firstAdUnit = adPrefs.getInterstitialBack();
        } else if (!adPrefs.getInterstitialInner().isEmpty()) {
            firstAdUnit = adPrefs.getInterstitialInner();
        } else if (!adPrefs.getNativeDashboard().isEmpty()) {
            firstAdUnit = adPrefs.getNativeDashboard();
        } else if (!adPrefs.getNativeInner().isEmpty()) {
            firstAdUnit = adPrefs.getNativeInner();
        } else if (!adPrefs.getNativeSplash().isEmpty()) {
            firstAdUnit = adPrefs.getNativeSplash();
        } else if (!adPrefs.getRecyclerNativeAd().isEmpty()) {
            firstAdUnit = adPrefs.getRecyclerNativeAd();
        }
        // If every id is empty, initializeMopub is never called.
        if (firstAdUnit != null) {
            activity.initializeMopub(firstAdUnit);
        }
        // getResult() is read only after isSuccessful() returns true.
        Log.d("PrefrenceHelper",
                task.isSuccessful() ? "Config params updated: " + task.getResult().booleanValue() : "onComplete: fetch failed");
    }
}
