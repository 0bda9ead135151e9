/*
 * Binds a detail screen made of eleven text views, a MoPubView banner, two image views and two
 * linear layouts. mapBindings fills seventeen slots, and the private constructor casts and passes
 * them in the base constructor's order, keeping only the ConstraintLayout root here. No data is
 * bound, so the dirty cycle never writes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.mopub.mobileads.MoPubView;

public class SatelliteDetailBinding extends ActivitySatelliteDetailsBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot 0 is the root, and the sixteen ids fill slots 1 to 16.
    VIEW_IDS.put(R.id.detail_container, 1);
    VIEW_IDS.put(R.id.banner_container, 2);
    VIEW_IDS.put(R.id.topbar, 3);
    VIEW_IDS.put(R.id.back, 4);
    VIEW_IDS.put(R.id.premium, 5);
    VIEW_IDS.put(R.id.name, 6);
    VIEW_IDS.put(R.id.norad, 7);
    VIEW_IDS.put(R.id.cospar, 8);
    VIEW_IDS.put(R.id.type, 9);
    VIEW_IDS.put(R.id.country, 10);
    VIEW_IDS.put(R.id.period, 11);
    VIEW_IDS.put(R.id.inclination, 12);
    VIEW_IDS.put(R.id.apogee, 13);
    VIEW_IDS.put(R.id.parigee, 14);
    VIEW_IDS.put(R.id.size, 15);
    VIEW_IDS.put(R.id.launch, 16);
  }

  public final ConstraintLayout constraintRoot;

  public long dirtyFlags = -1;

  public SatelliteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seventeen slots: the root plus sixteen ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
  }

  private SatelliteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in alphabetical order of the id names, not slot order: apogee (13) first,
    // then back (4), then banner_container (2) cast to MoPubView, and so on to type (9). Eleven
    // slots are cast to AppCompatTextView, so a wrong index among them still compiles and goes
    // undetected.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[13], (ImageView) bindings[4], (MoPubView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (LinearLayout) bindings[1], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[11], (ImageView) bindings[5], (AppCompatTextView) bindings[15], (LinearLayout) bindings[3], (AppCompatTextView) bindings[9]);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before the binding is stored under R.id.dataBinding.
    this.constraintRoot.setTag(null);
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
