package com.mopub.mobileads;

/**
 * Stand-in for MoPub's MoPubErrorCode (com.mopub:mopub-sdk-base): not the real SDK. The stand-in
 * ads never fail, so no code is ever reported; the app only names the type.
 */
public enum MoPubErrorCode {
}
