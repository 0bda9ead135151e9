package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

/**
 * Binding for the flight schedules layout. Its nine mapped views go to FlightSchedulesBaseBinding,
 * and it declares no variables.
 */
public class AirlineSearchBinding2 extends FlightSchedulesBaseBinding  {

    /**
     * Pending-binding flags; zero when nothing is left to bind.
     */
    public long dirtyFlags = -1;

    /*
     * Root view of the inflated layout.
     */
    public final LinearLayout rootLayout;

    /**
     * Maps view ids to their index in the bindings array.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    static {
        // Index 0 belongs to the root, so these ids fill indexes 1 to 9, each exactly once.
        viewIdIndexes.put(R.id.banner_container,1);
        viewIdIndexes.put(R.id.topbar,2);
        viewIdIndexes.put(R.id.back,3);
        viewIdIndexes.put(R.id.premium,4);
        viewIdIndexes.put(R.id.edt_airline_search,5);
        viewIdIndexes.put(R.id.search,6);
        viewIdIndexes.put(R.id.radio_departure,7);
        viewIdIndexes.put(R.id.radio_arrival,8);
        viewIdIndexes.put(R.id.list,9);
    }

    /**
     * Maps the views below the root and passes them to the base binding.
     */
    public AirlineSearchBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: the root plus indexes 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }
    private AirlineSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These follow the base parameter order, not index order. For example, bindings[8]
        // (radio_arrival) comes before bindings[7] (radio_departure). Each cast must match the
        // view at that index.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (EditText) bindings[5]
                , (RecyclerView) bindings[9]
                , (ImageView) bindings[4]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[7]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0 ];
        this.rootLayout.setTag(null);

        // lets the binding be found again from its root view
        root.setTag(R.id.dataBinding, this);
        // This runs after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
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
        // Uses the same lock as the writers, so the long flag is never read half-written.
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
            // Any nonzero value marks the binding as pending. Only executeBindings sets it back to
            // zero.
            this.dirtyFlags = 1 ;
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
