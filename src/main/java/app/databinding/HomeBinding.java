/*
 * Binds the home screen layout: nineteen views go to HomeBaseBinding, while the root and two ad
 * containers stay on this class. The public constructor asks mapBindings for 22 slots. The id
 * table fills slots 3 to 21, and the private constructor reads slots 0, 1 and 2 itself. After
 * tagging the root with the binding it marks everything pending. dirtyFlags is the shared state:
 * -1 initially, 1 after invalidateAll, 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.mopub.mobileads.MoPubView;

public class HomeBinding extends HomeBaseBinding  {

    /**
     * Pending-binding flags; zero when nothing is left to bind.
     */
    public long dirtyFlags = -1;

    /*
     * Root view and the two containers bound only by this class.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Slots 1 and 2, which the base constructor does not take.
     */
    public final LinearLayout leftAdContainer;
    public final LinearLayout rightAdContainer;

    /**
     * Maps view ids to their index in the bindings array.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    static {
        // The table starts at 3; slots 1 and 2 have no id entry.
        viewIdIndexes.put(R.id.native_layout,3);
        viewIdIndexes.put(R.id.admob_native_ad_container,4);
        viewIdIndexes.put(R.id.native_ad_container,5);
        viewIdIndexes.put(R.id.shimmer_view_container,6);
        viewIdIndexes.put(R.id.flight_status,7);
        viewIdIndexes.put(R.id.search_flights,8);
        viewIdIndexes.put(R.id.my_flights,9);
        viewIdIndexes.put(R.id.flight_history,10);
        viewIdIndexes.put(R.id.by_country,11);
        viewIdIndexes.put(R.id.altitude_meter,12);
        viewIdIndexes.put(R.id.find_hotels,13);
        viewIdIndexes.put(R.id.famous_airports,14);
        viewIdIndexes.put(R.id.air_distance,15);
        viewIdIndexes.put(R.id.rectanguler_layout,16);
        viewIdIndexes.put(R.id.adview,17);
        viewIdIndexes.put(R.id.shimmer_rectanguler_container,18);
        viewIdIndexes.put(R.id.loading_container,19);
        viewIdIndexes.put(com.mopub.mobileads.facebookaudiencenetwork.R.id.progressBar,20);
        viewIdIndexes.put(R.id.loading_txt,21);
    }

    /**
     * Maps the views below the root and passes them to the base binding.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots cover the root, the two ad containers and ids 3 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIdIndexes));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each slot from 3 to 21 once, in the base parameter order. The native ad views
        // take a FrameLayout (4), a NativeAdLayout (5) and a RelativeLayout (3). Slots 6 and 18
        // are cast to ShimmerFrameLayout, and slot 17 to MoPubView.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (MoPubView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[9]
                , (NativeAdLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (ProgressBar) bindings[20]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[8]
                , (ShimmerFrameLayout) bindings[18]
                , (ShimmerFrameLayout) bindings[6]
        );

        // The root must be a non-null ConstraintLayout for the setTag call below.
        this.rootLayout = (ConstraintLayout) bindings[0 ];
        this.rootLayout.setTag(null);
        // Slots 1 and 2 must be non-null after mapBindings even though viewIdIndexes lists
        // neither, or setTag throws.
        this.leftAdContainer = (LinearLayout) bindings[1 ];
        this.leftAdContainer.setTag(null);
        this.rightAdContainer = (LinearLayout) bindings[2 ];
        this.rightAdContainer.setTag(null);

        // lets the binding be found again from its root view
        root.setTag(R.id.dataBinding, this);
        // Writes 1 to the flags and schedules the first pass.
        invalidateAll();
    }

    /**
     * Clears the pending flags; this layout has no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        // This lock is shared with the other flag methods so the long value is read and written
        // whole.
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flag completes the pass.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns whether any binding is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for -1 and for the 1 from invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are replaced, not combined, before requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1 ;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since 0 local fields were registered.
        return false;
    }
}
