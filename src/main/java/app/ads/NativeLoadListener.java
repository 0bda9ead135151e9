/*
 * Builds and displays a native ad once MoPub delivers it, or clears its slot on failure. On load
 * it attaches the given event listener and creates the ad view with AdManager.context inside the
 * container. It then prepares and renders that view and adds it to the container. It never hides
 * the shimmer itself, so an event listener such as ShimmerImpressionListener can do that on
 * impression. On failure it hides the shimmer and collapses the container.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

public final class NativeLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    public final NativeAd.MoPubNativeEventListener eventListener;
    public final ShimmerFrameLayout shimmer;
    public final RelativeLayout container;

    public NativeLoadListener(NativeAd.MoPubNativeEventListener eventListener, RelativeLayout container, ShimmerFrameLayout shimmer) {
        this.eventListener = eventListener;
        this.container = container;
        this.shimmer = shimmer;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        try {

            // The event listener is set before the view is built, so impression and click events
            // for this ad reach it.
            nativeAd.setMoPubNativeEventListener(eventListener);
            View adView = nativeAd.createAdView(AdManager.context, container);
            nativeAd.prepare(adView);
            nativeAd.renderAdView(adView);
            container.addView(adView);

        } catch (Exception e) {
            Log.d("mopub12", "Exception onNativeLoad! " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        // An exception here is caught and logged, which leaves the container visible.
        try {
            Log.d("mopub12", "NativeAd Error! " + errorCode.toString());
            AdManager.hideShimmer(shimmer);
            container.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.d("mopub12", "Exception onNativeFail! " + e.getMessage());
            e.printStackTrace();
        }
    }
}
