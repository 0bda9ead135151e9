/*
 * Concrete binding for the flight details layout, built over a 32-slot array that mapBindings
 * fills from the view tree. Slots 1 to 31 come from VIEWS_WITH_IDS and slot 0 is the
 * NestedScrollView root. The private constructor passes 31 typed views up to
 * FlightDetailsLayoutBinding in that class's parameter order. No variables or observed fields
 * exist, so the dirtyFlags mark, set by invalidateAll() and cleared by executeBindings(), is the
 * only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import pl.droidsonroids.gif.GifImageView;

public class FlightDetailsBinding extends FlightDetailsLayoutBinding  {

    /**
     * Each value is a slot index in the array from mapBindings. Values must stay below 32, the
     * slot count passed in the constructor, and each id maps to exactly one slot.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.topbar, 1);
        VIEWS_WITH_IDS.put(R.id.back, 2);
        VIEWS_WITH_IDS.put(R.id.premium, 3);
        VIEWS_WITH_IDS.put(R.id.gif, 4);
        VIEWS_WITH_IDS.put(R.id.detail_container, 5);
        VIEWS_WITH_IDS.put(R.id.from, 6);
        VIEWS_WITH_IDS.put(R.id.f_city, 7);
        VIEWS_WITH_IDS.put(R.id.f_airport, 8);
        VIEWS_WITH_IDS.put(R.id.flight_num, 9);
        VIEWS_WITH_IDS.put(R.id.to, 10);
        VIEWS_WITH_IDS.put(R.id.t_city, 11);
        VIEWS_WITH_IDS.put(R.id.t_airport, 12);
        VIEWS_WITH_IDS.put(R.id.top_continer, 13);
        VIEWS_WITH_IDS.put(R.id.dep_container, 14);
        VIEWS_WITH_IDS.put(R.id.departure_time, 15);
        VIEWS_WITH_IDS.put(R.id.time_container, 16);
        VIEWS_WITH_IDS.put(R.id.flight_total_time, 17);
        VIEWS_WITH_IDS.put(R.id.arr_container, 18);
        VIEWS_WITH_IDS.put(R.id.arrival_time, 19);
        VIEWS_WITH_IDS.put(R.id.no_record_found_container, 20);
        VIEWS_WITH_IDS.put(R.id.no_flight_txt, 21);
        VIEWS_WITH_IDS.put(R.id.go_back, 22);
        VIEWS_WITH_IDS.put(R.id.loading_container, 23);
        // This key is read through another package's R class; only its int value matters, and it
        // must equal the progress bar's id in this layout.
        VIEWS_WITH_IDS.put(com.mopub.mobileads.facebookaudiencenetwork.R.id.progressBar, 24);
        VIEWS_WITH_IDS.put(R.id.loading_txt, 25);
        VIEWS_WITH_IDS.put(R.id.bot_continer, 26);
        VIEWS_WITH_IDS.put(R.id.speed_container, 27);
        VIEWS_WITH_IDS.put(R.id.speed, 28);
        VIEWS_WITH_IDS.put(R.id.altimeter_container, 29);
        VIEWS_WITH_IDS.put(R.id.altitude, 30);
        VIEWS_WITH_IDS.put(R.id.adview_container, 31);
    }

    /**
     * -1 is nonzero, so the binding counts as pending from construction until executeBindings()
     * first runs.
     */
    public long dirtyFlags = -1;
    public final NestedScrollView scrollView;

    public FlightDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 32 is the slot count: slot 0 plus the 31 ids above. null means no included layouts are
        // described.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, null,
                        FlightDetailsBinding.VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over as one array.
    private FlightDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow FlightDetailsLayoutBinding's parameter order, not slot order. For
        // example, the first, adContainer, gets slot 31 (adview_container), and the sixth,
        // backButton, gets slot 2 (back).
        super(bindingComponent, view, 0, (LinearLayout) bindings[31], (LinearLayout) bindings[29],
                (TextView) bindings[30], (LinearLayout) bindings[18], (TextView) bindings[19],
                (ImageView) bindings[2], (LinearLayout) bindings[26], (LinearLayout) bindings[14],
                (TextView) bindings[15], (LinearLayout) bindings[5], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (TextView) bindings[17],
                (AppCompatTextView) bindings[6], (GifImageView) bindings[4], (TextView) bindings[22],
                (LinearLayout) bindings[23], (TextView) bindings[25], (TextView) bindings[21],
                (LinearLayout) bindings[20], (ImageView) bindings[3], (ProgressBar) bindings[24],
                (TextView) bindings[28], (LinearLayout) bindings[27], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[11], (LinearLayout) bindings[16], (AppCompatTextView) bindings[10],
                (LinearLayout) bindings[13], (LinearLayout) bindings[1]);
        // Slot 0 is the root, which has no entry in VIEWS_WITH_IDS. setTag(null) then clears the
        // plain tag it carried.
        scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        // Registers this binding on the root view under the dataBinding key so the binding library
        // can find it from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks the new binding pending and asks the library to schedule a first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears pending state under the same lock that hasPendingBindings() reads it with.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Reads the flag under the lock and returns after leaving it. The result is false only if
     * executeBindings() has run since the last invalidateAll().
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
            // Nonzero marks the binding pending until executeBindings() runs.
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
     * With 0 local fields passed to the base, there is no observed field whose change could need a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
