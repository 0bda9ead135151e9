/*
 * While enabled, this callback takes the back key away from the default handling for the air
 * distance screen and passes the fragment's current root view to AdManager.
 */
package com.norroro.flightstatus.ui.AirDistance;

import androidx.activity.OnBackPressedCallback;

import app.ads.AdManager;

public class BackPressCallback extends OnBackPressedCallback {

    public final AirDistanceFragment fragment;

    /**
     * enabled is passed straight to OnBackPressedCallback and decides whether the dispatcher calls
     * handleOnBackPressed.
     */
    public BackPressCallback(AirDistanceFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Back returns to the dashboard through AdManager's navigate-up path.
        AdManager.showNavigateUpInterstitial(fragment.getView());
    }
}
