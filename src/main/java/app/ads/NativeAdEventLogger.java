/*
 * Receives impression and click callbacks from a loaded native ad and only writes an error-level
 * log entry for each, ignoring the view passed in.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.mopub.nativeads.NativeAd;

public final class NativeAdEventLogger implements NativeAd.MoPubNativeEventListener {

    @Override
    public void onImpression(View view) {
        Log.e("mopubNativeAdSingleView", "onImpression: ");

    }

    @Override
    public void onClick(View view) {
        Log.e("mopubNativeAdSingleView", "onClick: ");

    }
}
