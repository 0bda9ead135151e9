package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for Google Maps' CameraUpdate (com.google.android.gms:play-services-maps): not the real
 * SDK. It keeps the bounds CameraUpdateFactory made it from; its getter is stand-in only (not in
 * the real API), so a run can read back where the code fitted the camera.
 */
public final class CameraUpdate {
    private final LatLngBounds latLngBounds;

    CameraUpdate(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    /** Stand-in only: the bounds of newLatLngBounds, else null. */
    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }
}
