package com.mopub.nativeads;

/**
 * Stand-in for MoPub's MoPubStaticNativeAdRenderer (com.mopub:mopub-sdk-native-static): not the
 * real SDK; it keeps its ViewBinder and draws nothing.
 */
public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {
    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}
