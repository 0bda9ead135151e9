package com.mopub.nativeads;

/**
 * Stand-in for MoPub's MoPubStaticNativeAdRenderer (com.mopub:mopub-sdk-native-static): not the
 * real SDK; it draws nothing, so it keeps no ViewBinder.
 */
public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
    }
}
