/*
 * Maps twenty-four views of a flight search layout into HistorySearchBaseBinding. The public
 * constructor gets a 25-slot array from mapBindings, and the private constructor casts each slot
 * in the base parameter order. It then tags the root scroll view with this binding and marks it
 * pending. dirtyFlags is shared by every method under one lock: -1 at start, 1 after
 * invalidateAll, 0 after executeBindings. Variables and field changes are refused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.mopub.mobileads.MoPubView;

/**
 * Binding for the flight history search layout, rooted in a NestedScrollView. Its twenty-four
 * mapped views go to HistorySearchBaseBinding.
 */
public class FlightSearchBinding3 extends HistorySearchBaseBinding  {

    /**
     * Pending-binding flags; zero when nothing is left to bind.
     */
    public long dirtyFlags = -1;

    /*
     * Root view of the inflated layout.
     */
    public final NestedScrollView rootScrollView;

    /**
     * Maps view ids to their index in the bindings array.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    static {
        // Slots 1 to 24 are each used once; slot 0 is taken as the NestedScrollView root in the
        // private constructor.
        viewIdIndexes.put(R.id.banner_container,1);
        viewIdIndexes.put(R.id.topbar,2);
        viewIdIndexes.put(R.id.back,3);
        viewIdIndexes.put(R.id.premium,4);
        viewIdIndexes.put(R.id.radio_group,5);
        viewIdIndexes.put(R.id.radio_departure,6);
        viewIdIndexes.put(R.id.radio_arrival,7);
        viewIdIndexes.put(R.id.from_txt,8);
        viewIdIndexes.put(R.id.to_txt,9);
        viewIdIndexes.put(R.id.to_opt,10);
        viewIdIndexes.put(R.id.edt_from,11);
        viewIdIndexes.put(R.id.edt_to,12);
        viewIdIndexes.put(R.id.airport_txt,13);
        viewIdIndexes.put(R.id.airport_edt,14);
        viewIdIndexes.put(R.id.airline_txt,15);
        viewIdIndexes.put(R.id.airline_apt,16);
        viewIdIndexes.put(R.id.airline_edt,17);
        viewIdIndexes.put(R.id.flight_num_txt,18);
        viewIdIndexes.put(R.id.flight_num_apt,19);
        viewIdIndexes.put(R.id.flight_num_edt,20);
        viewIdIndexes.put(R.id.flight_status_txt,21);
        viewIdIndexes.put(R.id.flight_status_apt,22);
        viewIdIndexes.put(R.id.flight_status_spinner,23);
        viewIdIndexes.put(R.id.search,24);
    }

    /**
     * Maps the views below the root and passes them to the base binding.
     */
    public FlightSearchBinding3(DataBindingComponent bindingComponent, View root) {
        // 25 is the root slot plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIdIndexes));
    }
    private FlightSearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters order the slots out of sequence, starting with the airline label
        // (16) and the airline input (17). The from and to inputs, slots 11 and 12, are cast to
        // TextView. The airport and airline inputs are cast to AutoCompleteTextView. The banner,
        // slot 1, is cast to MoPubView. A wrong type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[16]
                , (AutoCompleteTextView) bindings[17]
                , (TextView) bindings[15]
                , (AutoCompleteTextView) bindings[14]
                , (TextView) bindings[13]
                , (ImageView) bindings[3]
                , (MoPubView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (EditText) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
                , (AppCompatSpinner) bindings[23]
                , (TextView) bindings[21]
                , (TextView) bindings[8]
                , (ImageView) bindings[4]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[6]
                , (RadioGroup) bindings[5]
                , (TextView) bindings[24]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[2]
        );

        // The root slot must be a non-null NestedScrollView for the setTag call that follows.
        this.rootScrollView = (NestedScrollView) bindings[0 ];
        // Clears the plain tag only; the keyed R.id.dataBinding tag is set separately.
        this.rootScrollView.setTag(null);

        // lets the binding be found again from its root view
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Clears the pending flags; this layout has no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        // The same lock guards every read and write of the long flag.
        synchronized (this) {
            // There are no expressions, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns whether any binding is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for both -1 and 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 1, then calls requestRebind outside the lock.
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
        // Always false; no variable is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call declared 0 local fields.
        return false;
    }
}
