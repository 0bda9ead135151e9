package com.google.android.gms.location;

import java.util.Collection;

/**
 * Stand-in for play-services-location's LocationSettingsRequest (com.google.android.gms:
 * play-services-location): not the real SDK; the stand-in settings check always passes, so it
 * keeps none of the requests it is built from.
 */
public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder addAllLocationRequests(Collection<LocationRequest> requests) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
