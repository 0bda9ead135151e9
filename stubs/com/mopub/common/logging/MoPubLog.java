package com.mopub.common.logging;

/**
 * Stand-in for MoPub's MoPubLog (com.mopub:mopub-sdk-base): not the real SDK; only the log levels
 * the app names.
 */
public class MoPubLog {
    public enum LogLevel {
        DEBUG
    }
}
