package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Dash (com.google.android.gms:play-services-maps): not the real SDK; a
 * dash of a stroke pattern, its length in pixels.
 */
public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        this.length = length;
    }
}
