/*
 * Chooses a native ad unit from a position index, then 100 ms later on the main thread builds a
 * MoPubNative request with a static renderer and a Facebook renderer and asks for six assets. The
 * result goes to a NativeAdNetworkListener, which places the ad in the given container. That
 * listener reads eventListener from this class, so each delayed run sets it before the request is
 * sent. All loader state sits in static fields, so every call replaces the objects made by the
 * previous call.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.EnumSet;

public class NativeAdLoader {

    /**
     * Replaced on every delayed run; NativeAdNetworkListener.onNativeLoad attaches it to the ad
     * that arrives.
     */
    public static NativeAd.MoPubNativeEventListener eventListener;
    public static MoPubNative mopubNative;
    public static MoPubNative.MoPubNativeNetworkListener networkListener;
    /**
     * Not assigned here; NativeAdNetworkListener stores a new helper in it each time an ad loads.
     */
    public static AdapterHelper adapterHelper;
    /**
     * Starts empty. A position other than 0, 1 or 2 leaves the previous call's unit in place, or
     * the empty string on the first call.
     */
    public static String adUnitId = "";



    public static void loadAd(final Context context, int fragmentIdPosition,
                              final FrameLayout container, final RelativeLayout fallbackView, final ShimmerFrameLayout shimmerView) {

        // Example: position 1 selects TYPE_NATIVE_DASHBOARD. The separate check for 2 cannot clash
        // with the first two, because the values are exclusive.
        if (fragmentIdPosition == 0) {
            adUnitId = AdManager.TYPE_NATIVE_SPLASH;
        } else if (fragmentIdPosition == 1) {
            adUnitId = AdManager.TYPE_NATIVE_DASHBOARD;
        }

        if (fragmentIdPosition == 2) {
            adUnitId = AdManager.TYPE_NATIVE_INNER;
        }






        // Runs on the main thread 100 ms later, with the unit chosen by this call even when a
        // second call inside that window changes adUnitId.
        final String unitId = adUnitId;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                // Created before the request so onNativeLoad never reads an unset listener for
                // this load.
                eventListener = new NativeAdEventLogger();


                networkListener = new NativeAdNetworkListener(context, container, shimmerView, fallbackView);


                mopubNative = new MoPubNative(context, unitId, networkListener);


                // Binds the MoPub static layout's view ids to the ad's title, text, images,
                // call-to-action and privacy icon.
                ViewBinder moPubViewBinder = new ViewBinder.Builder(R.layout.mopub_native_ad_view)
                        .titleId(R.id.mopub_native_ad_title)
                        .textId(R.id.mopub_native_ad_text)
                        .mainImageId(R.id.mopub_native_ad_main_imageview)
                        .iconImageId(R.id.mopub_native_ad_icon)
                        .callToActionId(R.id.mopub_native_ad_cta)
                        .privacyInformationIconImageId(R.id.mopub_native_ad_privacy)
                        .build();


                // Facebook ads are drawn into a separate layout with its own ids, including a
                // media view and an ad-choices container.
                final FacebookAdRenderer fbNativeAdRenderer = new FacebookAdRenderer(
                        new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.native_ctr_high)
                                .adIconViewId(R.id.native_ad_icon)
                                .titleId(R.id.native_ad_title)
                                .mediaViewId(R.id.native_ad_media)
                                .advertiserNameId(R.id.native_ad_social_context)
                                .adChoicesRelativeLayoutId(R.id.ad_choices_container)
                                .textId(R.id.native_ad_body)
                                .sponsoredNameId(R.id.native_ad_sponsored_label)
                                .callToActionId(R.id.native_ad_call_to_action)
                                .build()
                );

                EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                        RequestParameters.NativeAdAsset.TITLE,
                        RequestParameters.NativeAdAsset.TEXT,
                        RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                        RequestParameters.NativeAdAsset.MAIN_IMAGE,
                        RequestParameters.NativeAdAsset.ICON_IMAGE,
                        RequestParameters.NativeAdAsset.STAR_RATING);

                // An empty keyword string adds no targeting to the request.
                String keywords = "";

                RequestParameters requestParameters = new RequestParameters.Builder()
                        .keywords(keywords)
                        .desiredAssets(desiredAssets)
                        .build();

                MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(
                        moPubViewBinder);

                // Both renderers are registered before makeRequest, because the request goes out
                // immediately afterwards.
                mopubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
                mopubNative.registerAdRenderer(fbNativeAdRenderer);

                mopubNative.makeRequest(requestParameters);
            }

        }, 100);

    }


}
