/*
 * Replaces the default back action on the by-country screen with AdManager's navigate-up
 * interstitial, which is given the fragment's view. The enabled flag passed at construction
 * decides whether the back-press dispatcher routes presses here at all.
 */
package app.ui.bycountry;

import androidx.activity.OnBackPressedCallback;

import com.norroro.flightstatus.ui.bycountry.ByCountryFragment;

import app.ads.AdManager;

public class CountryBackCallback extends OnBackPressedCallback {

    public final ByCountryFragment fragment;

    public CountryBackCallback(ByCountryFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }
    @Override
    public void handleOnBackPressed() {
        AdManager.showNavigateUpInterstitial(fragment.getView());
    }
}
