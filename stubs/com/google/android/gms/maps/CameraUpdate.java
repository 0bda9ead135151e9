package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for Google Maps' CameraUpdate (com.google.android.gms:play-services-maps): not the real
 * SDK. It keeps what CameraUpdateFactory made it from; its getters are stand-in only (not in the
 * real API), so a run can read back where the code moved the camera.
 */
public final class CameraUpdate {
    private final LatLng latLng;
    private final LatLngBounds latLngBounds;
    private final int padding;

    CameraUpdate(LatLng latLng, LatLngBounds latLngBounds, int padding) {
        this.latLng = latLng;
        this.latLngBounds = latLngBounds;
        this.padding = padding;
    }

    /** Stand-in only: the target of newLatLng, else null. */
    public LatLng getLatLng() {
        return latLng;
    }

    /** Stand-in only: the bounds of newLatLngBounds, else null. */
    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    /** Stand-in only: the padding of newLatLngBounds, else 0. */
    public int getPadding() {
        return padding;
    }
}
