/*
 * Binds the search screen in two steps. mapBindings collects twenty views into an array, with the
 * root in slot 0 and nineteen ids in slots 1 to 19, and each slot is then cast to the base
 * constructor's parameter type. The RelativeLayout root is kept here and the rest go to the base
 * class. Nothing is bound to data, so the dirty cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.mopub.mobileads.MoPubView;

public class SatelliteSearchBinding extends SatelliteSearchBaseBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Each id has its own slot. R.id.edt_satellite_search fills slot 6, which is cast to
    // AutoCompleteTextView and kept by the base as satelliteSearchInput.
    VIEW_IDS.put(R.id.banner_container, 1);
    VIEW_IDS.put(R.id.topbar, 2);
    VIEW_IDS.put(R.id.back, 3);
    VIEW_IDS.put(R.id.premium, 4);
    VIEW_IDS.put(R.id.search_container, 5);
    VIEW_IDS.put(R.id.edt_satellite_search, 6);
    VIEW_IDS.put(R.id.search, 7);
    VIEW_IDS.put(R.id.detail_container, 8);
    VIEW_IDS.put(R.id.name, 9);
    VIEW_IDS.put(R.id.country, 10);
    VIEW_IDS.put(R.id.size, 11);
    VIEW_IDS.put(R.id.type, 12);
    VIEW_IDS.put(R.id.details, 13);
    VIEW_IDS.put(R.id.loading_container, 14);
    VIEW_IDS.put(com.mopub.mobileads.facebookaudiencenetwork.R.id.progressBar, 15);
    VIEW_IDS.put(R.id.loading_txt, 16);
    VIEW_IDS.put(R.id.no_record_found_container, 17);
    VIEW_IDS.put(R.id.no_flight_txt, 18);
    VIEW_IDS.put(R.id.go_back, 19);
  }

  public long dirtyFlags = -1;

  public final RelativeLayout rootLayout;

  public SatelliteSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twenty slots, indexes 0 to 19.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
  }

  private SatelliteSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the base's alphabetical parameter order: 3, 1, 10, 8 and on to 12. For
    // example R.id.no_record_found_container is slot 17, cast to LinearLayout and stored as
    // noRecordContainer. Five LinearLayout casts mean a swapped index among them still compiles.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (MoPubView) bindings[1], (AppCompatTextView) bindings[10], (LinearLayout) bindings[8], (TextView) bindings[13], (AutoCompleteTextView) bindings[6], (TextView) bindings[19], (LinearLayout) bindings[14], (TextView) bindings[16], (AppCompatTextView) bindings[9], (TextView) bindings[18], (LinearLayout) bindings[17], (ImageView) bindings[4], (ProgressBar) bindings[15], (ImageView) bindings[7], (LinearLayout) bindings[5], (AppCompatTextView) bindings[11], (LinearLayout) bindings[2], (AppCompatTextView) bindings[12]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stored under R.id.dataBinding after the root's tag is cleared, so DataBindingUtil.getBinding
    // on the root returns this object.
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
