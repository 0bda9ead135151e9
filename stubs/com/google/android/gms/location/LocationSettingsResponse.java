package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationSettingsResponse (com.google.android.gms:
 * play-services-location): not the real SDK; the answer of a settings check that passed.
 */
public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
