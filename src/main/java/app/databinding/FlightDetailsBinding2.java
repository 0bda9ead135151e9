/*
 * Maps twenty-seven views of a flight details layout into FlightDetailsTilesBaseBinding and keeps
 * the ConstraintLayout root itself. The public constructor builds a 28-slot array with
 * mapBindings. The private constructor casts the slots into the base constructor's order and tags
 * the root with this binding. dirtyFlags starts at -1, is set to 2 by invalidateAll and to 0 by
 * executeBindings, under one lock. hasPendingBindings reads it under that lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

/**
 * Binding for the flight details tiles layout with twenty-seven mapped views, from containers to
 * time, gate and speed text. It declares no variables.
 */
public class FlightDetailsBinding2 extends FlightDetailsTilesBaseBinding  {

    /**
     * Pending-binding flags; zero when nothing is left to bind.
     */
    public long dirtyFlags = -1;

    /*
     * Root view of the inflated layout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Maps view ids to their index in the bindings array.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    static {
        // Slots run from 1 to 27 with no gap; slot 0 stays free for the root read in the private
        // constructor.
        viewIdIndexes.put(R.id.top_continer,1);
        viewIdIndexes.put(R.id.dep_container,2);
        viewIdIndexes.put(R.id.departure_time,3);
        viewIdIndexes.put(R.id.time_container,4);
        viewIdIndexes.put(R.id.flight_total_time,5);
        viewIdIndexes.put(R.id.arr_container,6);
        viewIdIndexes.put(R.id.arrival_time,7);
        viewIdIndexes.put(R.id.links,8);
        viewIdIndexes.put(R.id.left_continer,9);
        viewIdIndexes.put(R.id.dep_actual_time,10);
        viewIdIndexes.put(R.id.dep_estimated_time,11);
        viewIdIndexes.put(R.id.arr_actual_time,12);
        viewIdIndexes.put(R.id.arr_estimated_time,13);
        viewIdIndexes.put(R.id.links2,14);
        viewIdIndexes.put(R.id.med_continer,15);
        viewIdIndexes.put(R.id.dep_baggage,16);
        viewIdIndexes.put(R.id.dep_terminal,17);
        viewIdIndexes.put(R.id.dep_gate,18);
        viewIdIndexes.put(R.id.arr_baggage,19);
        viewIdIndexes.put(R.id.arr_terminal,20);
        viewIdIndexes.put(R.id.arr_gate,21);
        viewIdIndexes.put(R.id.bot_continer,22);
        viewIdIndexes.put(R.id.speed_container,23);
        viewIdIndexes.put(R.id.speed,24);
        viewIdIndexes.put(R.id.plane_type,25);
        viewIdIndexes.put(R.id.altimeter_container,26);
        viewIdIndexes.put(R.id.altitude,27);
    }

    /**
     * Maps the views below the root and passes them to the base binding.
     */
    public FlightDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // 28 slots hold the root at index 0 plus the 27 ids in viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewIdIndexes));
    }
    private FlightDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not the slots. It starts with the altimeter
        // container (26) and altitude (27) and ends with the time container (4) and top container
        // (1). Each slot from 1 to 27 is passed once. The links views, slots 8 and 14, are the
        // only RelativeLayout casts.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
        );

        // The root slot must hold a ConstraintLayout, and it must be non-null for the next line.
        this.rootLayout = (ConstraintLayout) bindings[0 ];
        // Only the plain tag is cleared; the keyed tag below is separate storage.
        this.rootLayout.setTag(null);

        // lets the binding be found again from its root view
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding pending and requests its first pass.
        invalidateAll();
    }

    /**
     * Clears the pending flags; this layout has no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        // Shares the lock with hasPendingBindings and invalidateAll so the long flag is read and
        // written whole.
        synchronized (this) {
            // Nothing is evaluated first, because this layout has no expressions.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns whether any binding is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero covers both the starting -1 and the 2 from invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 2, then requests a rebind after leaving the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2 ;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the super call registered 0 local fields.
        return false;
    }
}
