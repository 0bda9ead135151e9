/*
 * Binds a route search form with from and to fields, a search button, native ad containers and a
 * shimmer placeholder. mapBindings fills a nine-slot array from the inflated tree, and the private
 * constructor casts each slot to the base class's parameter type. The scroll root and inner layout
 * are kept here. No data is bound, so the dirty flag is set and cleared without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public class FlightSearchBinding2 extends RouteSearchBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slots 0 and 1 are not in this table, because the root and the inner layout are placed by
    // their binding tags, so ids start at 2.
    VIEW_IDS.put(R.id.edt_from, 2);
    VIEW_IDS.put(R.id.edt_to, 3);
    VIEW_IDS.put(R.id.search, 4);
    VIEW_IDS.put(R.id.native_layout, 5);
    VIEW_IDS.put(R.id.admob_native_ad_container, 6);
    VIEW_IDS.put(R.id.native_ad_container, 7);
    VIEW_IDS.put(R.id.shimmer_view_container, 8);
  }

  public final NestedScrollView scrollRoot;

  public final LinearLayout contentLayout;

  public long dirtyFlags = -1;

  public FlightSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots, indexes 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private FlightSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the base constructor's order, not slot order. Trace: R.id.search is slot
    // 4, cast to TextView and passed sixth.
    super(bindingComponent, root, 0, (FrameLayout) bindings[6], (AutoCompleteTextView) bindings[2], (AutoCompleteTextView) bindings[3], (NativeAdLayout) bindings[7], (RelativeLayout) bindings[5], (TextView) bindings[4], (ShimmerFrameLayout) bindings[8]);
    this.scrollRoot = (NestedScrollView) bindings[0];
    // The two tag-placed views have their tags cleared once they are read.
    this.scrollRoot.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
