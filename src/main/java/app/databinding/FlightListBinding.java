/*
 * Concrete binding for the flight list layout over a 20-slot array. Slot 0 is the ConstraintLayout
 * root, slot 1 the content container, and slots 2 to 19 the views listed in VIEWS_WITH_IDS. The
 * private constructor passes the typed views up to FlightListBaseBinding and keeps the two
 * remaining views itself. Its only state is dirtyFlags, set by invalidateAll() and cleared by
 * executeBindings() under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public class FlightListBinding extends FlightListBaseBinding  {

    /**
     * Values are slot indexes. Slots 0 and 1 are missing because those views are not found by id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.topbar, 2);
        VIEWS_WITH_IDS.put(R.id.back, 3);
        // Read through another package's R class; the key only has to equal the int id the layout
        // uses for the title.
        VIEWS_WITH_IDS.put(com.karumi.dexter.R.id.title, 4);
        VIEWS_WITH_IDS.put(R.id.premium, 5);
        VIEWS_WITH_IDS.put(R.id.native_layout, 6);
        VIEWS_WITH_IDS.put(R.id.admob_native_ad_container, 7);
        VIEWS_WITH_IDS.put(R.id.native_ad_container, 8);
        VIEWS_WITH_IDS.put(R.id.shimmer_view_container, 9);
        VIEWS_WITH_IDS.put(R.id.search_container, 10);
        VIEWS_WITH_IDS.put(R.id.edt_airline_search, 11);
        VIEWS_WITH_IDS.put(R.id.search, 12);
        VIEWS_WITH_IDS.put(R.id.list, 13);
        VIEWS_WITH_IDS.put(R.id.loading_container, 14);
        VIEWS_WITH_IDS.put(com.mopub.mobileads.facebookaudiencenetwork.R.id.progressBar, 15);
        VIEWS_WITH_IDS.put(R.id.loading_txt, 16);
        VIEWS_WITH_IDS.put(R.id.no_record_found_container, 17);
        VIEWS_WITH_IDS.put(R.id.no_flight_txt, 18);
        VIEWS_WITH_IDS.put(R.id.go_back, 19);
    }
    /**
     * -1 is nonzero, so hasPendingBindings() is true from construction until executeBindings()
     * first runs.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentContainer;

    public FlightListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 20 slots is one more than the highest index, 19, in VIEWS_WITH_IDS. null means no
        // included layouts are described.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null,
                        FlightListBinding.VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over as one array.
    private FlightListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The first, adContainer,
        // is slot 7, then back is slot 3 and the search field is slot 11, while slot 8 goes to
        // nativeAdContainer.
        super(bindingComponent, view, 0, (FrameLayout) bindings[7], (ImageView) bindings[3],
                (EditText) bindings[11],
                (TextView) bindings[19],
                (RecyclerView) bindings[13],
                (LinearLayout) bindings[14],
                (TextView) bindings[16],
                (NativeAdLayout) bindings[8],
                (RelativeLayout) bindings[6],
                (TextView) bindings[18],
                (LinearLayout) bindings[17],
                (ImageView) bindings[5],
                (ProgressBar) bindings[15],
                (ImageView) bindings[12],
                (LinearLayout) bindings[10],
                (ShimmerFrameLayout) bindings[9], (TextView) bindings[4],
                (LinearLayout) bindings[2]);

        // Slots 0 and 1 are not base-class parameters, so this class keeps them. setTag(null)
        // clears each view's tag once it has been mapped.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer = (LinearLayout) bindings[1];
        this.contentContainer.setTag(null);
        // Registers this binding on the root view under the dataBinding key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * A pass here only clears the pending mark and writes no view.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Reads the flag under the lock; the result is false only after executeBindings() has run
     * since the last invalidateAll().
     */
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
            // Nonzero keeps hasPendingBindings() true until executeBindings() clears it.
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
     * With 0 local fields passed to the base, there is no observed field to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
