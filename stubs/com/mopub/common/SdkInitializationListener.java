package com.mopub.common;

/**
 * Stand-in for MoPub's SdkInitializationListener (com.mopub:mopub-sdk-base): not the real SDK.
 */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
