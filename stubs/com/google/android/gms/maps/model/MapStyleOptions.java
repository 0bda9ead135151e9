package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Google Maps' MapStyleOptions (com.google.android.gms:play-services-maps): not the
 * real SDK; nothing is drawn, so it keeps no style, but the style resource must exist as on a device.
 */
public final class MapStyleOptions {

    private MapStyleOptions() {
    }

    /**
     * Throws Resources.NotFoundException when the raw resource is missing or cannot be opened.
     */
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            return new MapStyleOptions();
        } catch (IOException e) {
            throw new Resources.NotFoundException("Failed to read resource " + resourceId + ": " + e);
        }
    }
}
