package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' InitializationStatus (com.google.android.gms:play-services-ads):
 * not the real SDK; the app reads nothing from it.
 */
public interface InitializationStatus {
}
