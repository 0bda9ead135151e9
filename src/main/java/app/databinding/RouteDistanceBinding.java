package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

/**
 * Binding for the route distance layout with six mapped views. It has no variables, so binding
 * work only tracks a flag.
 */
public class RouteDistanceBinding extends RouteDistanceBaseBinding  {

    /**
     * Pending-binding flags; zero when nothing is left to bind.
     */
    public long dirtyFlags = -1;

    /*
     * Root view of the inflated layout.
     */
    public final RelativeLayout rootLayout;

    /**
     * Maps view ids to their index in the bindings array.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    static {
        // The root holds slot 0, so these ids fill indexes 1 to 6, each once.
        viewIdIndexes.put(R.id.edt_from,1);
        viewIdIndexes.put(R.id.edt_to,2);
        viewIdIndexes.put(R.id.detail_container,3);
        viewIdIndexes.put(R.id.f_city,4);
        viewIdIndexes.put(R.id.t_city,5);
        viewIdIndexes.put(R.id.distance,6);
    }

    /**
     * Maps the views below the root and passes them to the base binding.
     */
    public RouteDistanceBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the array length: the root plus indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }
    private RouteDistanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order starts with detail_container (3) and distance (6), then edt_from (1) and
        // edt_to (2), then f_city (4) and t_city (5). Each cast must match the view at its index.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AutoCompleteTextView) bindings[1]
                , (AutoCompleteTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );

        this.rootLayout = (RelativeLayout) bindings[0 ];
        // Clears the root's plain tag. The binding is stored under the dataBinding key instead.
        this.rootLayout.setTag(null);

        // lets the binding be found again from its root view
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, so the first scheduled rebind sees a complete binding.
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
        // The long flag is read under the writers' lock, because unlocked long access is not
        // guaranteed atomic.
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
            // Any nonzero value means pending. It is set before requestRebind, and only
            // executeBindings clears it.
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
