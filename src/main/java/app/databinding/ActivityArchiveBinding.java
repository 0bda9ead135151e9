/*
 * Declares the archive screen's view fields and a static inflate helper that returns the binding.
 * A subclass passes the mapped views to the constructor, which stores each one in a final field.
 * The parameter names follow the layout ids, while the fields use the screen's own names. inflate
 * goes through DataBindingUtil, which finds the binding class for the layout and returns it as
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

/**
 * Base binding for the archive screen: the title bar, the native ad area and the pager of the
 * recent and favourite lists. ActivityArchiveBindingImpl maps the views.
 */
public abstract class ActivityArchiveBinding extends ViewDataBinding {

  public final FrameLayout adContainer;

  public final ImageView backButton;

  public final RelativeLayout adContainerRelative;

  public final ImageView premiumButton;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleText;

  public final ViewPager viewPager;

  public ActivityArchiveBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout admobNativeAdContainer, ImageView back, RelativeLayout nativeLayout,
      ImageView premium, ShimmerFrameLayout shimmerViewContainer, TextView title,
      ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.adContainer = admobNativeAdContainer;
    this.backButton = back;
    this.adContainerRelative = nativeLayout;
    this.premiumButton = premium;
    this.shimmerLayout = shimmerViewContainer;
    this.titleText = title;
    this.viewPager = viewPager;
  }

  /**
   * This inflates with no parent and attachToParent false, so the caller must set the returned
   * root as content or add it to a container itself.
   */
  public static ActivityArchiveBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_archive, null, false);
  }
}
