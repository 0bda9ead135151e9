package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms:play-services-maps): not the
 * real SDK; nothing is drawn, so it keeps no image.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
