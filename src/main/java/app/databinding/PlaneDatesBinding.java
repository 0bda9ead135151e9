package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.karumi.dexter.R;

/**
 * Binding for the plane dates layout with seven mapped views. It has no variables or expressions,
 * so binding work only tracks a flag.
 */
public class PlaneDatesBinding extends PlaneDatesBaseBinding  {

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
        // The root takes slot 0, so ids fill indexes 1 to 7, each once.
        viewIdIndexes.put(R.id.title,1);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.top_continer,2);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.delivery_date,3);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.first_flight,4);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.plane_owner,5);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.registration_date,6);
        viewIdIndexes.put(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.rollout_date,7);
    }

    /**
     * Maps the views below the root and passes them to the base binding.
     */
    public PlaneDatesBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array length: the root in slot 0 plus indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
    }
    private PlaneDatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: the five date and owner views (3 to 7) first, then
        // title (1) and the container (2). A wrong cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0 ];
        // Clears the plain tag on the root. The binding is kept under the dataBinding key instead.
        this.rootLayout.setTag(null);

        // lets the binding be found again from its root view
        root.setTag(com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R.id.dataBinding, this);
        // This is called last, so the flags it sets stay nonzero until the first executeBindings.
        invalidateAll();
    }

    /**
     * Clears the pending flags; this layout has no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns whether any binding is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        // The long flag is read under the writers' lock, since unlocked long access may tear.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only zero versus nonzero is checked here, so 2 carries no separate meaning in this
            // class.
            this.dirtyFlags = 2 ;
        }
        requestRebind();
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
