package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms:play-services-maps): not the
 * real SDK.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
