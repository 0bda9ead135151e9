package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Gap (com.google.android.gms:play-services-maps): not the real SDK; a
 * gap of a stroke pattern, its length in pixels.
 */
public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        this.length = length;
    }
}
