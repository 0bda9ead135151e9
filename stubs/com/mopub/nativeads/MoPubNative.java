package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MoPub's MoPubNative (com.mopub:mopub-sdk-native-static): not the real SDK; no
 * network is reached. makeRequest() reports a loaded (empty) NativeAd on the main looper, unless
 * destroy() came first.
 */
public class MoPubNative {
    private final Context context;
    private final String adUnitId;
    private final MoPubNativeNetworkListener moPubNativeNetworkListener;
    private final List<MoPubAdRenderer> adRenderers = new ArrayList<>();
    private boolean destroyed;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener moPubNativeNetworkListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.moPubNativeNetworkListener = moPubNativeNetworkListener;
    }

    public void registerAdRenderer(MoPubAdRenderer moPubAdRenderer) {
        adRenderers.add(moPubAdRenderer);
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
