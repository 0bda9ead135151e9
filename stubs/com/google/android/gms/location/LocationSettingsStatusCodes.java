package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Stand-in for play-services-location's LocationSettingsStatusCodes (com.google.android.gms:
 * play-services-location): not the real SDK. RESOLUTION_REQUIRED comes from the real
 * CommonStatusCodes (play-services-basement); the value below is the documented one.
 */
public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
