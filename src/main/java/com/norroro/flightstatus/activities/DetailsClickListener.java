/*
 * Opens SatelliteDetailsActivity for the satellite currently selected on SatelliteMapsActivity.
 */
package com.norroro.flightstatus.activities;

import android.content.Intent;
import android.view.View;

/**
 * Opens the full record of the satellite shown on the map.
 */
public class DetailsClickListener implements View.OnClickListener {

    public final SatelliteMapsActivity activity;

    public DetailsClickListener(SatelliteMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SatelliteDetailsActivity.class);
        // Only the index travels, under the key position, read from selectedIndex at click time,
        // so the details screen has to look up the record itself.
        intent.putExtra("position", activity.selectedIndex);
        activity.startActivity(intent);
    }
}
