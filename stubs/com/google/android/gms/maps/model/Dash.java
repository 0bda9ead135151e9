package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Dash (com.google.android.gms:play-services-maps): not the real SDK; a
 * dash of a stroke pattern (nothing is drawn, so its length is taken and not kept).
 */
public final class Dash extends PatternItem {

    public Dash(float length) {
    }
}
