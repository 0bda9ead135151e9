/*
 * Wires the views of an aircraft details layout into AircraftDetailsBaseBinding. The public
 * constructor asks mapBindings for a 17-slot array filled through viewIdIndexes. The private
 * constructor then casts each slot for the base class, keeps slot 0 as the root and stores itself
 * on the root view. dirtyFlags is the only state the methods share: it starts at -1, invalidateAll
 * writes 2 and requests a rebind, and executeBindings writes 0. So hasPendingBindings is true from
 * construction until the first executeBindings. No variable or observable field is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.karumi.dexter.R;

public class AircraftDetailsBinding extends AircraftDetailsBaseBinding  {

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
        // Slot 0 has no entry here and is read as the root in the private constructor. Each slot
        // number must match the cast applied to that slot below, or a view of the wrong type
        // reaches a base field and the cast throws ClassCastException.
        viewIdIndexes.put(R.id.title,1);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.top_continer,2);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.airplane_iata_type,3);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.construction_number,4);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.engines_count,5);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.engines_type,6);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.line_number,7);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.model_code,8);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.number_registration,9);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.number_test_rgistration,10);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.plane_age,11);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.plane_class,12);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.plane_model,13);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.plane_series,14);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.plane_status,15);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.production_line,16);
    }

    /**
     * Maps the views below the root and passes them to the base binding.
     */
    public AircraftDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 17 is one past the highest slot, 16. The mapping runs as an argument of
        // this(...) because Java allows no statement before the delegating call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdIndexes));
    }
    private AircraftDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slots 3 to 16
        // come first, and the title (1) and top container (2) come last. A view missing from the
        // layout leaves its slot null, and the cast passes null through.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
        );

        // bindings[0] must be non-null, or the setTag call on the next line throws.
        this.rootLayout = (ConstraintLayout) bindings[0 ];
        // Only the plain tag is cleared; the keyed R.id.dataBinding tag set below is stored
        // separately on the view.
        this.rootLayout.setTag(null);

        // lets the binding be found again from its root view
        root.setTag(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.dataBinding, this);
        // Makes the binding pending right away and schedules its first pass.
        invalidateAll();
    }

    /**
     * Clears the pending flags; this layout has no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        // This uses the same lock as hasPendingBindings and invalidateAll; a long write is not
        // guaranteed atomic without it.
        synchronized (this) {
            // With no expressions there is nothing to compute before clearing. The next
            // invalidateAll makes the binding pending again.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns whether any binding is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1 and the 2 written by
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are overwritten with 2 rather than combined, so any earlier value is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2 ;
        }
        // Called after the lock is released; the requested pass ends in executeBindings, which
        // resets the flags to 0.
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so any variable id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; the super call passed 0 local fields, so no observed field exists to
        // report a change.
        return false;
    }
}
