package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' PatternItem (com.google.android.gms:play-services-maps): not the real
 * SDK; the common type of Dash and Gap.
 */
public class PatternItem {

    PatternItem() {
    }
}
