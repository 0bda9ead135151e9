/*
 * Concrete binding for the search screen: mapBindings fills nine slots from the id table and the
 * views' binding tags, and the constructor casts them into the parent's fields. With no variables
 * or observed fields, binding passes only set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.mopub.mobileads.MoPubView;

public class SearchBindingImpl extends AbstractSearchBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // View id to slot index; slots 0 and 1, the scroll view and content layout, come from binding
    // tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_city_search, 2);
    sViewsWithIds.put(R.id.search, 3);
    sViewsWithIds.put(R.id.altitude, 4);
    sViewsWithIds.put(R.id.address, 5);
    sViewsWithIds.put(R.id.rectanguler_layout, 6);
    sViewsWithIds.put(R.id.adview, 7);
    sViewsWithIds.put(R.id.shimmer_rectanguler_container, 8);
  }

  
  public final NestedScrollView scrollView;
  public final LinearLayout contentLayout;

  public long dirtyFlags = -1L;

  public SearchBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // Nine slots: the highest index used (8) plus one; raise it if a view takes a higher slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private SearchBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot order must match the parent's parameter order: slot 5 becomes addressView, slot 2
    // cityEditText and slot 3 searchView.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[5],
          (MoPubView) bindings[7],
          (AppCompatTextView) bindings[4],
          (AutoCompleteTextView) bindings[2], (RelativeLayout) bindings[6],
          (ImageView) bindings[3], (ShimmerFrameLayout) bindings[8]);
    scrollView = (NestedScrollView) bindings[0];
    // Clears the binding tag that located this view.
    scrollView.setTag(null);
    contentLayout = (LinearLayout) bindings[1];
    contentLayout.setTag(null);

    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Single dirty bit; there are no variables.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending while the flag is -1 or 1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions to evaluate, so only the flag is cleared.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes never request a rebind.
    return false;
  }
}
