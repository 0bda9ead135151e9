/*
 * Maps the same three ids into the same slots as the other airline search binding, then passes the
 * views to its own base class. The root layout is read from slot 0 and kept here, while the base
 * keeps the search field and list. With no variables or observed fields, binding execution only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public class AirlineSearchLegacyBinding extends AirlineSearchLegacyBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.edt_airline_search, 1);
    VIEW_IDS.put(R.id.search, 2);
    VIEW_IDS.put(R.id.list, 3);
  }

  public long dirtyFlags = -1;

  public final LinearLayout rootLayout;

  public AirlineSearchLegacyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root and three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private AirlineSearchLegacyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the ImageView for R.id.search, goes last because the base constructor takes it
    // third.
    super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[3], (ImageView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called after the binding is stored on the root, so requestRebind runs on a complete object.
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
