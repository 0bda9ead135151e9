package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for MoPub's MoPubNative (com.mopub:mopub-sdk-native-static): not the real SDK; no
 * network is reached. makeRequest() reports a loaded (empty) NativeAd on the main looper, unless
 * destroy() came first.
 */
public class MoPubNative {
    private final MoPubNativeNetworkListener moPubNativeNetworkListener;
    private boolean destroyed;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener moPubNativeNetworkListener) {
        this.moPubNativeNetworkListener = moPubNativeNetworkListener;
    }

    public void registerAdRenderer(MoPubAdRenderer moPubAdRenderer) {
    }

    public void makeRequest(RequestParameters requestParameters) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && moPubNativeNetworkListener != null) {
                    moPubNativeNetworkListener.onNativeLoad(new NativeAd());
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
