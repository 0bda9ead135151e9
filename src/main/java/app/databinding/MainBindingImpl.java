/*
 * Concrete binding for the screen declared by AbstractMainBinding. mapBindings walks the inflated
 * tree once and fills a slot array, using the id-to-slot table for views with ids; the constructor
 * then casts slots into the parent's fields. There are no layout variables or observed fields, so
 * the dirty flag only tracks whether a first, empty binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.mopub.mobileads.MoPubView;

public class MainBindingImpl extends AbstractMainBinding {

  /**
   * Maps a view id to its slot in the bindings array; slots 0 and 1 are not listed, as mapBindings
   * fills them from the views' binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_container, 2);
    sViewsWithIds.put(R.id.topbar, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.premium, 5);
    sViewsWithIds.put(R.id.native_layout, 6);
    sViewsWithIds.put(R.id.admob_native_ad_container, 7);
    sViewsWithIds.put(R.id.shimmer_view_container, 8);
    sViewsWithIds.put(R.id.menu_container, 9);
    sViewsWithIds.put(R.id.near_me, 10);
    sViewsWithIds.put(R.id.barcode, 11);
    sViewsWithIds.put(R.id.search, 12);
    sViewsWithIds.put(com.karumi.dexter.R.id.add, 13);
    sViewsWithIds.put(R.id.progressBar, 14);
  }

  
  public final LinearLayout topLayout;
  public final LinearLayout bottomLayout;

  /**
   * Starts with all bits set and is reset to 1 by invalidateAll in the constructor; every read and
   * write holds this object's lock.
   */
  public long dirtyFlags = -1L;

  public MainBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // 15 slots: the highest index used (14) plus one. Raise it when a view is added at a higher
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private MainBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot order decides which view lands in which field, for example slot 13 becomes addButton,
    // slot 3 becomes topBar and slot 14 becomes progressBar; a slot holding another widget type
    // throws ClassCastException here.
    super(bindingComponent, root, 0, (ImageView) bindings[13],
          (FrameLayout) bindings[7],
          (ImageView) bindings[4], (MoPubView) bindings[2],
          (ImageView) bindings[11], (LinearLayout) bindings[9],
          (RelativeLayout) bindings[6], (ImageView) bindings[10],
          (ImageView) bindings[5], (ImageView) bindings[12], (ShimmerFrameLayout) bindings[8],
            (LinearLayout) bindings[3], (ProgressBar) bindings[14]);
    topLayout = (LinearLayout) bindings[0];
    // Clears the binding tag mapBindings used to find this view, so it no longer marks the view.
    topLayout.setTag(null);
    bottomLayout = (LinearLayout) bindings[1];
    bottomLayout.setTag(null);

    // Stored under the dataBinding id so DataBindingUtil.getBinding(root) can find this binding
    // from the view later.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because the layout has no variables to track separately.
      dirtyFlags = 1;
    }
    // Called after the lock is released; it schedules executeBindings rather than running it
    // inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Both the initial -1 and the value 1 count as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing to write into the views, so a pass only clears the flag.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // False tells the caller that this layout has no variable with that id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever triggers a rebind.
    return false;
  }
}
