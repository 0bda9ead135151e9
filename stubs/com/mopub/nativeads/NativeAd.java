package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for MoPub's NativeAd (com.mopub:mopub-sdk-native-static): not the real SDK. Its view is
 * empty (a Space: nothing is drawn, it takes no room), and no impression or click is ever reported.
 */
public class NativeAd {

    NativeAd() {
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener moPubNativeEventListener) {
    }

    public View createAdView(Context context, ViewGroup parent) {
        return new android.widget.Space(context);
    }

    public void prepare(View view) {
    }

    public void renderAdView(View view) {
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
