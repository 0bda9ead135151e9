/*
 * While enabled, this callback takes the back key away from the default handling for the altimeter
 * screen and passes the fragment's current root view to AdManager.
 */
package com.norroro.flightstatus.ui.Altimeter;

import androidx.activity.OnBackPressedCallback;

import app.ads.AdManager;

public class BackPressCallback extends OnBackPressedCallback {

    public final Altimeter2Fragment fragment;

    public BackPressCallback(Altimeter2Fragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Back returns to the dashboard through AdManager's navigate-up path.
        AdManager.showNavigateUpInterstitial(fragment.getView());
    }
}
