package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Gap (com.google.android.gms:play-services-maps): not the real SDK; a
 * gap of a stroke pattern (nothing is drawn, so its length is taken and not kept).
 */
public final class Gap extends PatternItem {

    public Gap(float length) {
    }
}
