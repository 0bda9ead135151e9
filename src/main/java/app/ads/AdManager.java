/*
 * Runs the app's MoPub ads from static state. Banners, native ads and the back, forward and inner
 * interstitial slots each keep one static SDK object. The show methods do one of two things. With
 * a ready interstitial, they show it and record the follow-up action (navigate up, finish the
 * activity, open a fragment or start an intent) in a pending flag, together with its target view,
 * activity or intent. With no ready ad, they perform the action at once. interstitialListener's
 * dismissal callback then runs the recorded actions, clears their flags and refreshes the slot
 * that was used. All of this is static, so a later call overwrites the target of an earlier one
 * that is still pending.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;

import androidx.navigation.Navigation;

public class AdManager {
    /**
     * These strings are passed to the SDK as ad unit IDs. They start as the remote config keys and
     * RemoteConfigListener replaces them with the configured ids.
     */
    public static String TYPE_BANNER = "BANNER";
    public static String TYPE_RECTANGLE = "RECTANGLE";
    public static String TYPE_NATIVE_SPLASH = "NATIVE_SPLASH";
    public static String TYPE_NATIVE_DASHBOARD = "NATIVE_DASHBOARD";
    public static String TYPE_NATIVE_INNER = "NATIVE_INNER";
    public static String TYPE_INTERSTITIAL_BACK = "INTERSTITIAL_BACK";
    public static String TYPE_INTERSTITIAL_FORWARD = "INTERSTITIAL_FORWORD";
    public static String TYPE_INTERSTITIAL_INNER = "INTERSTITIAL_INNER";
    public static String TYPE_RECYCLER_NATIVE_AD = "RECYCLER_NATIVE_AD";

    /**
     * Last view passed to loadBanner, null included; destroyBanner acts on whatever is stored
     * here.
     */
    public static MoPubView bannerView;
    /**
     * destroyNative destroys it only when it is non-null.
     */
    public static MoPubNative nativeAd;

    /**
     * Shared by showNavigateUpInterstitial and showFinishInterstitial; it is built by
     * loadBackInterstitial and force-refreshed after each dismissal that used it.
     */
    public static MoPubInterstitial backInterstitial;
    /**
     * Read by showIntentInterstitial; while it is null or not ready, that method starts the intent
     * directly instead of showing an ad.
     */
    public static MoPubInterstitial forwardInterstitial;
    public static MoPubInterstitial innerInterstitial;

    /**
     * Context that callIntent starts activities from and that NativeLoadListener inflates ad views
     * with; it must be assigned before either runs.
     */
    public static Context context;

    /**
     * Placeholder that every bannerListener callback sets GONE, so it must be assigned before a
     * banner event arrives.
     */
    public static ShimmerFrameLayout shimmerLayout;
    public static Activity activity;
    // Actions deferred until the shown interstitial is dismissed
    public static boolean navigateUpPending;
    public static boolean finishPending;
    public static boolean fragmentPending;
    public static boolean intentPending;
    /**
     * Navigation destination used by the dismissal callback when fragmentPending is set.
     */
    public static int fragmentId;
    /**
     * Target of both navigateUp and fragment navigation; showNavigateUpInterstitial overwrites it
     * on each call, even when no ad shows.
     */
    public static View view;
    public static Intent intent;


    /**
     * Stops the animation, hides the shimmer overlay and collapses the layout so it takes no
     * space; a null layout throws NullPointerException.
     */
    public static void hideShimmer(ShimmerFrameLayout shimmerLayout) {
        shimmerLayout.stopShimmer();
        shimmerLayout.hideShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }


    /**
     * The view is stored before the null check, so a null argument also clears the reference that
     * destroyBanner uses; a non-null view gets TYPE_BANNER as its ad unit and starts loading.
     */
    public static void loadBanner(MoPubView view) {
        bannerView = view;
        if (bannerView != null) {
            bannerView.setAdUnitId(TYPE_BANNER);
            bannerView.loadAd();
        }
    }


    /**
     * A null intent does nothing. FLAG_ACTIVITY_NEW_TASK lets the stored context start the
     * activity even when that context is not an Activity. Any failure is logged and swallowed,
     * such as a null context or no matching activity.
     */
    public static void callIntent(Intent intent) {
        if (intent != null) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Log.d("mopub12", "Interstitial ad intent is called!");
            } catch (Exception e) {
                Log.d("mopub12", e.getMessage());
            }
        }

    }

    public static void destroyBanner() {
        if (bannerView != null) {
            bannerView.destroy();
            Log.d("mopub12", "destroyBanner! ");
        }
    }

    public static void destroyNative() {
        if (nativeAd != null) {
            nativeAd.destroy();
            Log.d("mopub12", "destroyNative! ");
        }
    }


    /**
     * Every banner event hides the placeholder, whether it reports success, failure or
     * interaction, so the placeholder disappears on the first callback whichever it is.
     */
    public static MoPubView.BannerAdListener bannerListener = new MoPubView.BannerAdListener() {
        @Override
        public void onBannerLoaded(MoPubView banner) {
            Log.d("mopub12", "onBannerLoaded! ");
            shimmerLayout.setVisibility(View.GONE);
        }

        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            Log.d("mopub12", "onBannerFailed! ");
            shimmerLayout.setVisibility(View.GONE);
        }

        @Override
        public void onBannerClicked(MoPubView banner) {
            Log.d("mopub12", "onBannerClicked! ");
            shimmerLayout.setVisibility(View.GONE);
        }

        @Override
        public void onBannerExpanded(MoPubView banner) {
            Log.d("mopub12", "onBannerExpanded! ");
            shimmerLayout.setVisibility(View.GONE);
        }

        @Override
        public void onBannerCollapsed(MoPubView banner) {
            Log.d("mopub12", "onBannerCollapsed! ");
            shimmerLayout.setVisibility(View.GONE);
        }
    };

    /**
     * One listener for every interstitial slot; only the dismissal callback acts, and the others
     * just log.
     */
    public static MoPubInterstitial.InterstitialAdListener interstitialListener = new MoPubInterstitial.InterstitialAdListener() {


        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            Log.d("mopub12", "onInterstitialLoaded! ");
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            Log.d("mopub12", "onInterstitialFailed! " + errorCode.toString());
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            Log.d("mopub12", "onInterstitialShown!");
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            Log.d("mopub12", "onInterstitialClicked!");
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            try {
                // The banner is destroyed first on every dismissal, whatever action is pending.
                destroyBanner();
                Log.d("mopub12", "onInterstitialDismissed! ");

                // The four checks run in this fixed order, and each clears only its own flag. A
                // flag whose target is null stays set until a later dismissal. An exception in one
                // step is caught below and skips the steps after it.
                if (navigateUpPending && view != null) {
                    Log.d("mopub12", "Navigation.findNavController(mView).navigateUp();! ");
                    Navigation.findNavController(view).navigateUp();
                    navigateUpPending = false;
                    // Refreshing readies the back slot for the next back or finish action.
                    backInterstitial.forceRefresh();
                }

                if (finishPending && activity != null) {
                    Log.d("mopub12", "mActivity.finish();! ");
                    activity.finish();
                    finishPending = false;
                    backInterstitial.forceRefresh();
                }


                if (fragmentPending && view != null) {
                    Log.d("mopub12", "navigateFragment(mView, mFragmentID);!");
                    navigateFragment(view, fragmentId);
                    fragmentPending = false;
                    // The fragment path refreshes the forward slot, not the back one.
                    forwardInterstitial.forceRefresh();
                }


                Log.d("mopub12", "isActivityFarword! " + intentPending + " mIntent : " + intent);
                // Example: showIntentInterstitial with a ready forward ad stores the intent and
                // sets intentPending. On dismissal this block starts that intent, clears the flag
                // and refreshes the forward slot.
                if (intentPending && intent != null) {
                    Log.d("mopub12", "callIntent(mIntent);");
                    callIntent(intent);
                    intentPending = false;
                    forwardInterstitial.forceRefresh();
                }


            } catch (Exception e) {
                Log.d("mopub12", "Exception! " + e.getMessage());
                e.printStackTrace();
            }

        }
    };


    /**
     * When navigate(id) throws, for example because the current destination has no route to id,
     * this navigates up instead; an exception from that fallback reaches the caller.
     */
    private static void navigateFragment(View view, int id) {
        try {
            Navigation.findNavController(view).navigate(id);
        } catch (Exception e) {
            Navigation.findNavController(view).navigateUp();
        }
    }


    /**
     * The first call builds the slot with the given activity, attaches interstitialListener and
     * loads it. Later calls only force a refresh, so the instance keeps the Activity it was first
     * built with.
     */
    public static void loadBackInterstitial(Activity activity) {

        if (backInterstitial == null) {
            backInterstitial = new MoPubInterstitial(activity, TYPE_INTERSTITIAL_BACK);
            backInterstitial.setInterstitialAdListener(interstitialListener);
            backInterstitial.load();
        } else {
            backInterstitial.forceRefresh();
        }

    }

    /**
     * Same create-once, refresh-after pattern as loadBackInterstitial, for the inner slot.
     */
    public static void loadInnerInterstitial(Activity activity) {
        if (innerInterstitial == null) {
            innerInterstitial = new MoPubInterstitial(activity, TYPE_INTERSTITIAL_INNER);
            innerInterstitial.setInterstitialAdListener(interstitialListener);
            innerInterstitial.load();
        } else {
            innerInterstitial.forceRefresh();
        }

    }


    public static void showNavigateUpInterstitial(View view) {
        AdManager.view = view;
        if (backInterstitial != null && backInterstitial.isReady()) {
            // The flag is set before show so that the dismissal callback finds it and navigates
            // up; without a ready ad, navigation happens immediately.
            navigateUpPending = true;
            backInterstitial.show();
            Log.d("mopub12", "Interstitial ad showed!");
        } else {
            Navigation.findNavController(view).navigateUp();
            Log.d("mopub12", "Interstitial not loaded!");
        }
    }


    public static void showFinishInterstitial(Activity activity) {
        AdManager.activity = activity;
        if (backInterstitial != null && backInterstitial.isReady()) {
            backInterstitial.show();
            finishPending = true;
        } else {
            // Without a ready ad, the banner is destroyed and then the activity finishes at once,
            // the same order the dismissal path follows.
            destroyBanner();
            activity.finish();
        }
    }


    //..................................launch activity............................
    public static void showIntentInterstitial(Intent intent, Activity activity) {

        try {
            // Both targets are stored before the ready check. With no forward slot or no ready ad,
            // the intent starts immediately through callIntent, which uses the static context, not
            // this activity.
            AdManager.intent = intent;
            AdManager.activity = activity;

            if (forwardInterstitial != null && forwardInterstitial.isReady()) {
                forwardInterstitial.show();
                intentPending = true;
            } else {
                callIntent(intent);
            }
        } catch (Exception e) {
            Log.d("mopub12", "Exception! " + e.getMessage());
            e.printStackTrace();
        }
    }

}
