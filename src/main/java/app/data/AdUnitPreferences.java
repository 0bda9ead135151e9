/*
 * Reads ad unit identifiers stored as strings in the app's default-named shared preferences file.
 * Each getter returns the value for one fixed key, or null when that key has never been written.
 * Nothing here writes to the file.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

public class AdUnitPreferences {

    public SharedPreferences preferences;
    public AdUnitPreferences(Context context) {

        // Package name plus "_preferences" is the file name that
        // PreferenceManager.getDefaultSharedPreferences uses, so values saved through that API are
        // read here.
        String prefsName = context.getPackageName() + "_preferences";
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public String getAmInterstitialSplash() {
        return preferences.getString("AM_INTERSTITIAL_SPLASH", null);
    }

    public String getBanner() {
        return preferences.getString("BANNER", null);
    }

    public String getInterstitialBack() {
        return preferences.getString("INTERSTITIAL_BACK", null);
    }

    public String getInterstitialForward() {
        // The key must be exactly "INTERSTITIAL_FORWORD" as written; any other spelling returns
        // null for values already saved.
        return preferences.getString("INTERSTITIAL_FORWORD", null);
    }

    public String getInterstitialInner() {
        return preferences.getString("INTERSTITIAL_INNER", null);
    }

    public String getNativeDashboard() {
        return preferences.getString("NATIVE_DASHBOARD", null);
    }

    public String getNativeInner() {
        return preferences.getString("NATIVE_INNER", null);
    }

    public String getNativeSplash() {
        return preferences.getString("NATIVE_SPLASH", null);
    }

    public String getRectangle() {
        return preferences.getString("RECTANGLE", null);
    }

    public String getRecyclerNativeAd() {
        return preferences.getString("RECYCLER_NATIVE_AD", null);
    }
}
