package com.google.android.gms.location;

/**
 * Stand-in for play-services-location's LocationRequest (com.google.android.gms:
 * play-services-location): not the real SDK; it holds the intervals it is given (the updates
 * come from the GPS provider, so the priority is taken and not kept).
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private long fastestInterval;

    public LocationRequest() {
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
