/*
 * Its settings client always passes, unlike the real device check.
 */
package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for play-services-location's LocationServices (com.google.android.gms:
 * play-services-location): not the real SDK.
 */
public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
