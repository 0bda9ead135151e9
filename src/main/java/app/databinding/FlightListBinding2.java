package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

/**
 * Binding for a flight list layout with seven mapped views: the list, loading state, empty state
 * and go-back button.
 */
public class FlightListBinding2 extends ArchiveListBaseBinding  {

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
        // Slot 0 is the root, so indexes 1 to 7 are each used once.
        viewIdIndexes.put(R.id.list,1);
        viewIdIndexes.put(R.id.loading_container,2);
        // This id is taken from a library's R class. It must equal the id of the progress bar in
        // this layout for the lookup to find it.
        viewIdIndexes.put(com.mopub.mobileads.facebookaudiencenetwork.R.id.progressBar,3);
        viewIdIndexes.put(R.id.loading_txt,4);
        viewIdIndexes.put(R.id.no_record_found_container,5);
        viewIdIndexes.put(R.id.no_flight_txt,6);
        viewIdIndexes.put(R.id.go_back,7);
    }

    /**
     * Maps the views below the root and passes them to the base binding.
     */
    public FlightListBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the array length: the root plus indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
    }
    private FlightListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These are in the base parameter order. go_back (7) comes first and the list (1) second.
        // A cast that does not match the view at an index throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (RecyclerView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[3]
        );

        this.rootLayout = (ConstraintLayout) bindings[0 ];
        // Clears the root's plain tag. The binding goes under the separate dataBinding key.
        this.rootLayout.setTag(null);

        // lets the binding be found again from its root view
        root.setTag(R.id.dataBinding, this);
        // The flags start at -1 with all bits set. This call leaves them nonzero until the first
        // executeBindings.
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
        // Reads the long flag under the same lock as the writers, so it is never seen
        // half-updated.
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
            // Only zero versus nonzero matters here, and executeBindings is the one place that
            // resets it.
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
