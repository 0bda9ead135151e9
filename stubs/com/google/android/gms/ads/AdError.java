package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError (com.google.android.gms:play-services-ads): not the real
 * SDK.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }
}
