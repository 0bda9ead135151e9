/*
 * Shows a second intro screen with a ripple animation, a seek bar given a custom indeterminate
 * drawable, and a continue button handled by StartButtonClickListener. A ProgressTicker is posted
 * on the main handler after launchDelay milliseconds. A native ad is loaded unless
 * AppConfig.isPurchased is set; when it is, a static image is shown and launchDelay drops to 7.
 */
package com.norroro.flightstatus;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.newfcm.notification.services.FcmFireBaseID;
import com.skyfishjy.library.RippleBackground;

import app.listeners.ProgressTicker;
import app.listeners.StartButtonClickListener;
import app.ads.AdManager;
import app.ads.NativeAdLoader;
import app.config.AppConfig;

public class intro2Activity extends AppCompatActivity {

    public TextView continueButton;
    public Handler mainHandler;
    public RippleBackground rippleBackground;
    public SeekBar progressBar;
    public int progress = 0;
    public ShimmerFrameLayout shimmerContainer;
    public ImageView adImage;

    /**
     * Static, so a value set in onCreate carries over to every later use in the same process.
     */
    public static int launchDelay = 70;

    public intro2Activity() {
        // Activities are constructed on the main thread, so myLooper() yields the main looper and
        // posted runnables run on the UI thread.
        this.mainHandler = new Handler(Looper.myLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro2);

        this.progressBar = findViewById(com.mopub.mobileads.facebookaudiencenetwork.R.id.progressBar);
        this.continueButton = findViewById(R.id._continue);
        this.adImage = findViewById(com.karumi.dexter.R.id.image);

        RelativeLayout nativeLayout = findViewById(R.id.native_layout);
        this.progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.ic_progress_icon));
        this.rippleBackground = findViewById(com.github.appintro.R.id.content);
        this.rippleBackground.startRippleAnimation();

        this.continueButton.setOnClickListener(new StartButtonClickListener(this));
        // The first tick uses launchDelay as it stands at this point, 70 on a first start.
        this.mainHandler.postDelayed(new ProgressTicker(this), launchDelay);

        this.shimmerContainer = findViewById(R.id.shimmer_view_container);

        FcmFireBaseID.initialize();

        if (!AppConfig.isPurchased) {

            FrameLayout admobNativeAdContainer = findViewById(R.id.admob_native_ad_container);
            NativeAdLoader.loadAd(this, 0, admobNativeAdContainer, nativeLayout, this.shimmerContainer);
        } else {

            nativeLayout.setVisibility(View.GONE);
            this.adImage.setVisibility(View.VISIBLE);
            this.shimmerContainer.stopShimmer();
            this.shimmerContainer.setVisibility(View.GONE);
            // Set after the first tick was already posted, so only posts made later use 7 ms.
            launchDelay = 7;
        }
    }

    @Override
    public void onDestroy() {
        // Releases any native ad through AdManager before the superclass teardown.
        AdManager.destroyNative();
        super.onDestroy();
    }
}
