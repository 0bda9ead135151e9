/*
 * Native ad event listener: on each impression it hides its shimmer placeholder through
 * AdManager.hideShimmer and writes 7 into the static intro2Activity.launchDelay, while clicks are
 * only logged.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norroro.flightstatus.intro2Activity;
import com.mopub.nativeads.NativeAd;

public final class ShimmerImpressionListener implements NativeAd.MoPubNativeEventListener {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerImpressionListener(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onImpression(View view) {
        try {
            Log.d("mopub12", "NativeAd onImpression!");
            AdManager.hideShimmer(shimmerLayout);
            intro2Activity.launchDelay = 7;
        } catch (Exception e) {
            Log.d("mopub12", "Exception onImpression! " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        Log.d("mopub12", "NativeAd onClick!");
    }
}
