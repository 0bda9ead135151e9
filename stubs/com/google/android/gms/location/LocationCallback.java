package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationCallback (com.google.android.gms:
 * play-services-location): not the real SDK.
 */
public abstract class LocationCallback {

    public abstract void onLocationResult(LocationResult locationResult);
}
