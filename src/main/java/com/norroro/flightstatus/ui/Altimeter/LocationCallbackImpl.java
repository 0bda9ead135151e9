package com.norroro.flightstatus.ui.Altimeter;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Keeps the newest fix in the fragment and redraws the altitude and address from it.
 */
public class LocationCallbackImpl extends LocationCallback {
    public final Altimeter2Fragment fragment;

    public LocationCallbackImpl(Altimeter2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        fragment.lastLocation = locationResult.getLastLocation();
        fragment.updateAltitudeDisplay();
    }
}
