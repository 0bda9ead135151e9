package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-location's SettingsClient (com.google.android.gms:
 * play-services-location): not the real SDK. The settings check always succeeds.
 */
public class SettingsClient {

    public SettingsClient(Context context) {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest locationSettingsRequest) {
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
