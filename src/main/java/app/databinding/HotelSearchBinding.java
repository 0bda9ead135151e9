/*
 * Binds a search form with four text fields, a check box, a search button and a shimmer
 * placeholder. mapBindings fills nine slots, two by binding tag and seven by id. The private
 * constructor casts them in the base constructor's parameter order. Nothing is bound to data, so
 * invalidateAll and executeBindings only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public class HotelSearchBinding extends HotelSearchBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Ids start at slot 2 because the scroll root and inner layout take slots 0 and 1. R.id.edt_to
    // is slot 5, while the other text fields take slots 2 to 4.
    VIEW_IDS.put(R.id.edt_from, 2);
    VIEW_IDS.put(R.id.edt_check_in, 3);
    VIEW_IDS.put(R.id.edt_check_out, 4);
    VIEW_IDS.put(R.id.edt_to, 5);
    VIEW_IDS.put(R.id.checkBox, 6);
    VIEW_IDS.put(R.id.search, 7);
    VIEW_IDS.put(R.id.shimmer_view_container, 8);
  }

  public final NestedScrollView scrollRoot;

  public final LinearLayout contentLayout;

  public long dirtyFlags = -1;

  public HotelSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private HotelSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (edt_from) is passed as from and slot 3 (edt_check_in) as checkIn. The four
    // AutoCompleteTextView casts can't catch a swapped index among them.
    super(bindingComponent, root, 0, (CheckBox) bindings[6], (AutoCompleteTextView) bindings[3], (AutoCompleteTextView) bindings[4], (AutoCompleteTextView) bindings[2], (AutoCompleteTextView) bindings[5], (TextView) bindings[7], (ShimmerFrameLayout) bindings[8]);
    this.scrollRoot = (NestedScrollView) bindings[0];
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
