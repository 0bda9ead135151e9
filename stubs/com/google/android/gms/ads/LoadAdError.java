package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms:play-services-ads): not the
 * real SDK. The stand-in loads never fail, so none is ever reported.
 */
public class LoadAdError extends AdError {
}
