package com.mopub.nativeads;

import java.util.EnumSet;

/**
 * Stand-in for MoPub's RequestParameters (com.mopub:mopub-sdk-native-static): not the real SDK; no
 * request reaches a network, so it keeps none of what the builder is given.
 */
public class RequestParameters {

    private RequestParameters() {
    }

    public enum NativeAdAsset {
        TITLE,
        TEXT,
        ICON_IMAGE,
        MAIN_IMAGE,
        CALL_TO_ACTION_TEXT,
        STAR_RATING
    }

    public static final class Builder {

        public Builder keywords(String keywords) {
            return this;
        }

        public Builder desiredAssets(EnumSet<NativeAdAsset> desiredAssets) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
