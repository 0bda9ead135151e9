package com.norroro.flightstatus.activities;

import android.content.Intent;
import android.view.View;

import com.norroro.flightstatus.PremiumActivity;

/**
 * Opens the premium screen in its cancellable form, like the other screens' premium buttons.
 */
public class PremiumClickListener implements View.OnClickListener {

    public final SatelliteMapsActivity activity;

    public PremiumClickListener(SatelliteMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent premium = new Intent(activity, PremiumActivity.class);
        premium.putExtra("cancel", true);
        activity.startActivity(premium);
    }
}
