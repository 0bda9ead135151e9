/*
 * Handles the outcome of one native ad request for one container. On success it builds the ad view
 * through a fresh AdapterHelper kept in NativeAdLoader, attaches the shared event logger and adds
 * the view to the container. It then stops and hides the shimmer placeholder. On failure it stops
 * the shimmer and hides the fallback layout.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

public final class NativeAdNetworkListener implements MoPubNative.MoPubNativeNetworkListener {
    public final FrameLayout container;
    public final ShimmerFrameLayout shimmerView;
    public final RelativeLayout fallbackView;
    public final Context context;

    public NativeAdNetworkListener(final Context context,
                                   final FrameLayout container, final ShimmerFrameLayout shimmerView,
                                   final RelativeLayout fallbackView) {
        this.container = container;
        this.shimmerView = shimmerView;
        this.fallbackView = fallbackView;
        this.context = context;
    }

    @Override
    public void onNativeLoad(final NativeAd ad) {
        Log.e("mopubNativeAdSingleView", "onNativeLoad: ");
        // Stored in NativeAdLoader.adapterHelper, replacing any helper made for an earlier ad.
        NativeAdLoader.adapterHelper = new AdapterHelper(context, 0, 3);
        // The view is created with container as its parent and is added to container below.
        View adView = NativeAdLoader.adapterHelper.getAdView(null, container, ad,
                new ViewBinder.Builder(0).build());
        ad.setMoPubNativeEventListener(NativeAdLoader.eventListener);
        // container is not null-checked, so callers must pass a real layout; only shimmerView and
        // fallbackView may be null.
        container.addView(adView);
        if (shimmerView != null) {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNativeFail(final NativeErrorCode errorCode) {
        Log.e("mopubNativeAdSingleView", "onNativeFail: ");
        if (shimmerView != null) {
            // On failure the shimmer is only stopped, not set to GONE, while the fallback layout
            // is hidden.
            shimmerView.stopShimmer();
        }
        if (fallbackView != null) {
            fallbackView.setVisibility(View.GONE);
        }

    }
}
