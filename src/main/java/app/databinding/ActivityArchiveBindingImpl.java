package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

/**
 * Binding for the archive layout. It has no variables, so binding work only tracks a flag.
 */
public class ActivityArchiveBindingImpl extends ActivityArchiveBinding {

  /**
   * Layout view id to slot in the mapBindings array; slot 0 is the root and is not keyed by id.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.title, 1);
    VIEW_IDS.put(R.id.admob_native_ad_container, 2);
    VIEW_IDS.put(R.id.native_layout, 3);
    VIEW_IDS.put(R.id.shimmer_view_container, 4);
    VIEW_IDS.put(R.id.view_pager, 5);
    VIEW_IDS.put(R.id.back, 6);
    VIEW_IDS.put(R.id.premium, 7);
  }

  public long dirtyFlags = -1;

  public ActivityArchiveBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the array length: one past the highest slot, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }

  private ActivityArchiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[6], (RelativeLayout) bindings[3], (ImageView) bindings[7], (ShimmerFrameLayout) bindings[4], (TextView) bindings[1], (ViewPager) bindings[5]);
    root.setTag(null);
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
