/*
 * Concrete binding for the full flight details layout, which nests three included layouts: tiles,
 * aircraft and aircraft history. mapBindings fills a 39-slot array using INCLUDES and
 * VIEWS_WITH_IDS, putting the child bindings in slots 5, 6 and 7 and views in the rest. The
 * private constructor hands all of these up to FlightDetailsBaseBinding, then registers each child
 * as contained. After that, invalidateAll(), hasPendingBindings() and executeBindings() each act
 * on this binding's dirtyFlags first and then on the three children in a fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import pl.droidsonroids.gif.GifImageView;

public class FlightDetailsFullBinding extends FlightDetailsBaseBinding  {

    /**
     * Records which views host included layouts and which slot each included binding is given.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Sized to 39, the same slot count that is passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(39);
        // The include inside the view in slot 1 is the tiles layout, and its binding goes into
        // slot 5. The next two calls map slot 3 to slot 6 and slot 4 to slot 7 in the same way.
        INCLUDES.setIncludes(1, new String[]{"flight_details_tiles"}, new int[]{5}, new int[]{R.layout.flight_details_tiles});
        INCLUDES.setIncludes(3, new String[]{"flight_details_aircraft"}, new int[]{6}, new int[]{R.layout.flight_details_aircraft});
        INCLUDES.setIncludes(4, new String[]{"flight_details_aircraft_history"}, new int[]{7}, new int[]{R.layout.flight_details_aircraft_history});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids start at slot 8 because slots 0 to 4 are not id-mapped and slots 5 to 7 hold
        // included bindings.
        VIEWS_WITH_IDS.put(R.id.topbar, 8);
        VIEWS_WITH_IDS.put(R.id.back, 9);
        VIEWS_WITH_IDS.put(R.id.premium, 10);
        VIEWS_WITH_IDS.put(R.id.gif, 11);
        VIEWS_WITH_IDS.put(R.id.flight_num, 12);
        VIEWS_WITH_IDS.put(R.id.airline, 13);
        VIEWS_WITH_IDS.put(R.id.detail_container, 14);
        VIEWS_WITH_IDS.put(R.id.from, 15);
        VIEWS_WITH_IDS.put(R.id.f_city, 16);
        VIEWS_WITH_IDS.put(R.id.f_airport, 17);
        VIEWS_WITH_IDS.put(R.id.share, 18);
        VIEWS_WITH_IDS.put(R.id.favourite, 19);
        VIEWS_WITH_IDS.put(R.id.to, 20);
        VIEWS_WITH_IDS.put(R.id.t_city, 21);
        VIEWS_WITH_IDS.put(R.id.t_airport, 22);
        VIEWS_WITH_IDS.put(R.id.seekBar, 23);
        VIEWS_WITH_IDS.put(R.id.landing_in_container, 24);
        VIEWS_WITH_IDS.put(R.id.landing_in, 25);
        VIEWS_WITH_IDS.put(R.id.delay_container, 26);
        VIEWS_WITH_IDS.put(R.id.delay, 27);
        VIEWS_WITH_IDS.put(R.id.my_recycler_view, 28);
        VIEWS_WITH_IDS.put(R.id.no_record_found_container, 29);
        VIEWS_WITH_IDS.put(R.id.no_flight_txt, 30);
        VIEWS_WITH_IDS.put(R.id.go_back, 31);
        VIEWS_WITH_IDS.put(R.id.loading_container, 32);
        VIEWS_WITH_IDS.put(com.mopub.mobileads.facebookaudiencenetwork.R.id.progressBar, 33);
        VIEWS_WITH_IDS.put(R.id.loading_txt, 34);
        VIEWS_WITH_IDS.put(R.id.native_layout, 35);
        VIEWS_WITH_IDS.put(R.id.admob_native_ad_container, 36);
        VIEWS_WITH_IDS.put(R.id.native_ad_container, 37);
        VIEWS_WITH_IDS.put(R.id.shimmer_view_container, 38);
    }
    /**
     * -1 is nonzero, so hasPendingBindings() reports pending work from construction until
     * executeBindings() first runs.
     */
    public long dirtyFlags = -1;
    public final NestedScrollView scrollView;
    public final LinearLayout contentContainer;

    public FlightDetailsFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 39 slots: 0 to 4 for views without id entries, 5 to 7 for included bindings, and 8 to 38
        // for the ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 39,
                FlightDetailsFullBinding.INCLUDES, FlightDetailsFullBinding.VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over as one array.
    private FlightDetailsFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts of slots 5, 6 and 7 to binding types depend on INCLUDES placing the child
        // bindings there. The other arguments are views in the base class's parameter order: for
        // example, the first is slot 36 and the second is the aircraft binding in slot 6.
        super(bindingComponent, view, 3, (FrameLayout) bindings[36],
                (AircraftDetailsBaseBinding) bindings[6],
                (LinearLayout) bindings[3],
                (PlaneDatesBaseBinding) bindings[7],
                (LinearLayout) bindings[4],
                (TextView) bindings[13],
                (ImageView) bindings[9],
                (AppCompatTextView) bindings[27],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[14],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[16],
                (ImageView) bindings[19],
                (TextView) bindings[12],
                (AppCompatTextView) bindings[15],
                (GifImageView) bindings[11],
                (TextView) bindings[31],
                (AppCompatTextView) bindings[25],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[32],
                (TextView) bindings[34],
                (RecyclerView) bindings[28],
                (NativeAdLayout) bindings[37],
                (RelativeLayout) bindings[35],
                (TextView) bindings[30],
                (LinearLayout) bindings[29],
                (ImageView) bindings[10],
                (ProgressBar) bindings[33],
                (SeekBar) bindings[23],
                (ImageView) bindings[18],
                (ShimmerFrameLayout) bindings[38],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[21],
                (FlightDetailsTilesBaseBinding) bindings[5],
                (AppCompatTextView) bindings[20],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[8]);
        // Links each included binding back to this one before invalidateAll() runs. The null
        // checks let construction go on when an included binding field is null.
        if (aircraftBinding != null) {
            // setContainedBinding makes the child send its rebind requests to this binding, so
            // each child is rebound within this binding's pass.
            setContainedBinding(aircraftBinding);
        }
        // Clears the tag on a view that mapBindings has already found; the same is done below for
        // the other views kept by tag.
        aircraftContainer.setTag(null);
        if (aircraftHistoryBinding != null) {
            setContainedBinding(aircraftHistoryBinding);
        }
        historyContainer.setTag(null);
        // Slot 0 is the root and slot 2 the content container. Neither is passed to the base
        // class, so this class keeps them.
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        contentContainer = (LinearLayout) bindings[2];
        contentContainer.setTag(null);
        if (tilesBinding != null) {
            setContainedBinding(tilesBinding);
        }
        topBar.setTag(null);
        // Registers this binding on the root view under the dataBinding key.
        view.setTag(R.id.dataBinding, this);
        // Called last, once every field is set, because invalidateAll() reaches the included
        // bindings through those fields.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Each child's own pass runs after this binding's flag is cleared, so one rebind here also
        // updates the tiles, aircraft and aircraft-history bindings, in that order.
        executeBindingsOn(tilesBinding);
        executeBindingsOn(aircraftBinding);
        executeBindingsOn(aircraftHistoryBinding);
    }
    /**
     * This binding's flag is checked first, then each child in turn. The first pending one ends
     * the check with true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tilesBinding.hasPendingBindings()) {
            return true;
        }
        if (aircraftBinding.hasPendingBindings()) {
            return true;
        }
        if (aircraftHistoryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks this binding pending. All three included bindings are marked
            // before requestRebind() is called.
            dirtyFlags = 8;
        }
        tilesBinding.invalidateAll();
        aircraftBinding.invalidateAll();
        aircraftHistoryBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns false for every variable id, and nothing is forwarded to the included bindings.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false for every local field id, so a change reported for any of the 3 local field
     * slots is not treated as needing a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
