/*
 * Concrete binding for the flight-number search layout over a 12-slot array. Slot 0 is the
 * RelativeLayout root, slot 1 the content container, and slots 2 to 11 the id-mapped views. The
 * private constructor passes ten views up to FlightSearchBaseBinding and keeps the root and the
 * container. dirtyFlags, set by invalidateAll() and cleared by executeBindings(), is the only
 * binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public class FlightSearchBinding extends FlightSearchBaseBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.container, 2);
        VIEWS_WITH_IDS.put(R.id.edt_from, 3);
        VIEWS_WITH_IDS.put(R.id.search, 4);
        VIEWS_WITH_IDS.put(R.id.loading_container, 5);
        VIEWS_WITH_IDS.put(com.mopub.mobileads.facebookaudiencenetwork.R.id.progressBar, 6);
        VIEWS_WITH_IDS.put(R.id.loading_txt, 7);
        VIEWS_WITH_IDS.put(R.id.native_layout, 8);
        VIEWS_WITH_IDS.put(R.id.admob_native_ad_container, 9);
        VIEWS_WITH_IDS.put(R.id.native_ad_container, 10);
        VIEWS_WITH_IDS.put(R.id.shimmer_view_container, 11);
    }

    /**
     * -1 is nonzero, so the binding is pending from construction until executeBindings() first
     * runs.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentContainer;

    public FlightSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null,
                FlightSearchBinding.VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over as one array.
    private FlightSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: adContainer is slot 9,
        // container is slot 2, fromEditText is slot 3, and searchTextView is slot 4.
        super(bindingComponent, view, 0, (FrameLayout) bindings[9],
                (LinearLayout) bindings[2],
                (EditText) bindings[3],
                (LinearLayout) bindings[5],
                (TextView) bindings[7],
                (NativeAdLayout) bindings[10],
                (RelativeLayout) bindings[8],
                (ProgressBar) bindings[6],
                (TextView) bindings[4], (ShimmerFrameLayout) bindings[11]);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        contentContainer = (LinearLayout) bindings[1];
        contentContainer.setTag(null);
        // Registers this binding on the root view under the dataBinding key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings() true. requestRebind() then asks for the
            // pass that clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so no variable can be set through this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With 0 local fields passed to the base, there is nothing here to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
