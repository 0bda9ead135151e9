/*
 * Handles back presses for a famous-airports fragment. While enabled, it passes navigation to
 * AdManager's navigate-up interstitial, given the fragment's view, instead of the default back
 * behaviour.
 */
package app.ui.famous;

import androidx.activity.OnBackPressedCallback;

import com.norroro.flightstatus.ui.FamousAirports.FamousAirportFragment;

import app.ads.AdManager;

/**
 * Back-press callback; "enabled" sets whether it starts enabled.
 */
public class FamousAirportBackCallback extends OnBackPressedCallback {
    public final FamousAirportFragment fragment;

    public FamousAirportBackCallback(FamousAirportFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        AdManager.showNavigateUpInterstitial(this.fragment.getView());
    }
}
