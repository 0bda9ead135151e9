package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError (com.google.android.gms:play-services-ads): not the real
 * SDK. The stand-in ads neither fail to load nor fail to show, so none is ever made; the app's
 * failure callbacks name the type and read its message.
 */
public class AdError {

    public String getMessage() {
        return null;
    }
}
