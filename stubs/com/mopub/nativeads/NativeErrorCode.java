package com.mopub.nativeads;

/**
 * Stand-in for MoPub's NativeErrorCode (com.mopub:mopub-sdk-native-static): not the real SDK. The
 * stand-in native ads never fail, so no code is ever reported; the app only names the type.
 */
public enum NativeErrorCode {
}
