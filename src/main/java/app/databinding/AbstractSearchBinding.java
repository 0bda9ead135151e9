/*
 * Declares the typed view fields of a data-binding class for a search screen with a city
 * autocomplete box, address and altitude text, and a rectangular ad area with a shimmer
 * placeholder. The static inflate builds the binding from the fragment_altimeter2 layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.mopub.mobileads.MoPubView;

public abstract class AbstractSearchBinding extends ViewDataBinding {

  public static final int LAYOUT_ID = 0;

  public final AppCompatTextView addressView;

  public final MoPubView adView;

  public final AppCompatTextView altitudeView;

  public final AutoCompleteTextView cityEditText;

  public final RelativeLayout rectangularLayout;

  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Arguments are matched by position: searchView sits between rectangularLayout and
   * shimmerContainer, and a subclass must pass views in this order.
   */
  public AbstractSearchBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final AppCompatTextView addressView,
      final MoPubView adView,
      final AppCompatTextView altitudeView, final AutoCompleteTextView cityEditText,
      final RelativeLayout rectangularLayout, final ImageView searchView,
      final ShimmerFrameLayout shimmerContainer) {
    super(bindingComponent, root, localFieldCount);
    this.addressView = addressView;
    this.adView = adView;
    this.altitudeView = altitudeView;
    this.cityEditText = cityEditText;
    this.rectangularLayout = rectangularLayout;
    this.shimmerContainer = shimmerContainer;
  }

  /**
   * The result is cast to this type by generic inference, so if the layout maps to a different
   * binding class the call throws ClassCastException; attachToParent behaves as with
   * LayoutInflater.
   */
  public static AbstractSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_altimeter2, parent, attachToParent);
  }
}
