package com.mopub.nativeads;

/**
 * Stand-in for MoPub's MoPubAdRenderer (com.mopub:mopub-sdk-native-static): not the real SDK. The
 * common type of the renderers the app registers; the stand-in draws nothing.
 */
public interface MoPubAdRenderer {
}
