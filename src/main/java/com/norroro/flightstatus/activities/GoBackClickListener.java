/*
 * Sends a click to the activity's onBackPressed, so this button and the system back key both run
 * the activity's back handling.
 */
package com.norroro.flightstatus.activities;

import android.view.View;

/**
 * Leaves the satellite map through its back handling.
 */
public class GoBackClickListener implements View.OnClickListener {

    public final SatelliteMapsActivity activity;

    public GoBackClickListener(SatelliteMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
