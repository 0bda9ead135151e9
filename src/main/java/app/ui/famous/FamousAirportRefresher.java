package app.ui.famous;

import androidx.activity.OnBackPressedCallback;

import com.norroro.flightstatus.ui.FamousAirports.FamousAirportFragment;

import app.ads.AdManager;

/**
 * Back-press callback; "z" sets whether it starts enabled.
 */
public class FamousAirportRefresher extends OnBackPressedCallback {
    public final FamousAirportFragment fragment;

    public FamousAirportRefresher(FamousAirportFragment fragment, boolean z) {
        super(z);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Back presses show an interstitial instead of the default navigation, while this callback
        // is enabled.
        AdManager.showNavigateUpInterstitial(this.fragment.getView());
    }
}
