/*
 * Resolves the list dialog's views with one mapBindings pass over a ten-slot array and passes them
 * to the base binding, while the card root in slot 0 stays here. The id table matches the ad
 * dialog binding's, so the layout needs these nine ids. There are no variables or observed fields,
 * so binding work only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public class ListDialogBinding extends ListDialogBaseBinding {
  /**
   * R.id.count fills slot 6, which is cast to TextView and passed as count.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.logo_container, 1);
    VIEW_IDS.put(R.id.close, 2);
    VIEW_IDS.put(R.id.radio_departure, 3);
    VIEW_IDS.put(R.id.buy_premium, 4);
    VIEW_IDS.put(R.id.continue_ads, 5);
    VIEW_IDS.put(R.id.count, 6);
    VIEW_IDS.put(R.id.loading_container, 7);
    VIEW_IDS.put(com.mopub.mobileads.facebookaudiencenetwork.R.id.progressBar, 8);
    VIEW_IDS.put(R.id.loading_txt, 9);
  }

  public final CardView cardRoot;

  /**
   * Holds -1 until construction ends. invalidateAll then sets it to 1, and executeBindings sets it
   * to 0.
   */
  public long dirtyFlags = -1;

  public ListDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root plus nine ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
  }

  private ListDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[1], (ProgressBar) bindings[8], (RadioButton) bindings[3]);
    this.cardRoot = (CardView) bindings[0];
    // Clears the root's tag, then stores this binding on the root under R.id.dataBinding.
    this.cardRoot.setTag(null);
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
    // Every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
