/*
 * Keeps the from and to fields, search button and shimmer placeholder of a search form as public
 * fields. A subclass resolves seven views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HotelSearchBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final AutoCompleteTextView fromInput;

  public final AutoCompleteTextView toInput;

  public final TextView searchButton;

  public final ShimmerFrameLayout shimmerContainer;

  /**
   * checkIn, checkOut, from and to share one type, so arguments given in the wrong order still
   * compile and only the subclass's slot choice keeps them apart.
   */
  public HotelSearchBaseBinding(Object bindingComponent, View root, int localFieldCount,
      CheckBox checkBox, AutoCompleteTextView checkIn, AutoCompleteTextView checkOut,
      AutoCompleteTextView from, AutoCompleteTextView to, TextView search,
      ShimmerFrameLayout shimmerViewContainer) {
    super(bindingComponent, root, localFieldCount);
    this.fromInput = from;
    this.toInput = to;
    this.searchButton = search;
    this.shimmerContainer = shimmerViewContainer;
  }
}
