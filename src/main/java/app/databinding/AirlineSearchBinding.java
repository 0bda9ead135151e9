/*
 * Binds a search screen's input field, search icon and result list. mapBindings places them in a
 * four-slot array, and the private constructor passes them to the base binding. Nothing is bound
 * to data, so invalidateAll only marks the binding dirty and executeBindings only clears that
 * mark.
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

public class AirlineSearchBinding extends AirlineSearchBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot 0 is the root layout. R.id.list fills slot 3, which is cast to RecyclerView.
    VIEW_IDS.put(R.id.edt_airline_search, 1);
    VIEW_IDS.put(R.id.search, 2);
    VIEW_IDS.put(R.id.list, 3);
  }

  public long dirtyFlags = -1;

  public final LinearLayout rootLayout;

  public AirlineSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private AirlineSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read as 1, 3, 2 rather than in slot order, to match the base constructor's
    // EditText, RecyclerView, ImageView parameters.
    super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[3], (ImageView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Rejects every variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
