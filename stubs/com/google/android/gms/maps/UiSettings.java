package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' UiSettings (com.google.android.gms:play-services-maps): not the real
 * SDK; it keeps the settings it is given.
 */
public final class UiSettings {
    private boolean zoomControlsEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
