/*
 * Declares the typed view fields of a data-binding class for a screen with a top bar, a row of
 * action buttons, a progress bar, a banner slot and a native ad slot with a shimmer placeholder. A
 * concrete subclass finds the views in the inflated tree and passes them to the constructor, which
 * also forwards the binding component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mopub.mobileads.MoPubView;

/**
 * Typed view references for the My Flights layout. They are filled once from the implementation's
 * mapped view array and are never reassigned.
 */
public abstract class AbstractMainBinding extends ViewDataBinding {

  public static final int LAYOUT_ID = 0;

  public final ImageView addButton;

  public final FrameLayout admobNativeAdContainer;

  public final ImageView backButton;

  public final MoPubView bannerContainer;

  public final ImageView barcodeButton;

  public final LinearLayout menuContainer;

  public final RelativeLayout nativeLayout;

  public final ImageView nearMeButton;

  public final ImageView premiumButton;

  public final ProgressBar progressBar;

  public final ImageView searchButton;

  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Arguments are matched by position, not by name: topBar and progressBar come last, out of step
   * with the field order above, so a subclass must pass them in exactly this order or the casts it
   * makes will not line up.
   */
  public AbstractMainBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ImageView addButton,
      final FrameLayout admobNativeAdContainer, final ImageView backButton,
      final MoPubView bannerContainer, final ImageView barcodeButton,
      final LinearLayout menuContainer, final RelativeLayout nativeLayout,
      final ImageView nearMeButton, final ImageView premiumButton,
      final ImageView searchButton, final ShimmerFrameLayout shimmerViewContainer,
      final LinearLayout topBar, final ProgressBar progressBar) {
    // localFieldCount is how many observable fields the base class tracks for change events; zero
    // means none.
    super(bindingComponent, root, localFieldCount);
    this.addButton = addButton;
    this.admobNativeAdContainer = admobNativeAdContainer;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.barcodeButton = barcodeButton;
    this.menuContainer = menuContainer;
    this.nativeLayout = nativeLayout;
    this.nearMeButton = nearMeButton;
    this.premiumButton = premiumButton;
    this.progressBar = progressBar;
    this.searchButton = searchButton;
    this.shimmerViewContainer = shimmerViewContainer;
  }

}
