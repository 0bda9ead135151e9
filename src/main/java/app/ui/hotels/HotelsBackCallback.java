/*
 * While enabled, intercepts back presses on the hotel search fragment and hands the fragment's
 * root view to AdManager.
 */
package app.ui.hotels;

import androidx.activity.OnBackPressedCallback;

import com.norroro.flightstatus.ui.FindHotels.FindHotelsFragment;

import app.ads.AdManager;

public class HotelsBackCallback extends OnBackPressedCallback {

    public final FindHotelsFragment fragment;

    public HotelsBackCallback(FindHotelsFragment fragment, boolean enabled) {
        // When enabled is false, back presses pass to other handlers until this callback is
        // enabled.
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Back returns to the dashboard through AdManager's navigate-up path.
        AdManager.showNavigateUpInterstitial(fragment.getView());
    }
}
