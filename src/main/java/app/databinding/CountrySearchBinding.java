/*
 * Concrete binding for the country search layout. The public constructor maps the inflated view
 * tree into a four-slot array and passes the typed views up to CountrySearchBaseBinding. The
 * binding declares no variables and no observed fields, so its only state is the dirtyFlags
 * pending mark. invalidateAll() sets that mark and executeBindings() clears it, each under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public class CountrySearchBinding extends CountrySearchBaseBinding  {

    /**
     * Each value is a slot index in the array that mapBindings returns. Slot 0 is not listed here;
     * it holds the root layout, which the private constructor reads.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.edt_country_search, 1);
        VIEWS_WITH_IDS.put(R.id.search, 2);
        VIEWS_WITH_IDS.put(R.id.list, 3);
    }
    /**
     * -1 is nonzero, so the binding counts as pending from construction until executeBindings()
     * first runs.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public CountrySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                        CountrySearchBinding.VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over as one array.
    private CountrySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order and parameter order differ: slot 1 is the search text, slot 3 the list and
        // slot 2 the icon.
        super(bindingComponent, view, 0, (EditText) bindings[1], (RecyclerView) bindings[3],
                (ImageView) bindings[2]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, where the binding
        // library looks up the binding for that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * A pass here only clears the pending mark and writes no view.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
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
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() clears it.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
