/*
 * Abstract data-binding base for a country search screen that keeps the search text field and the
 * result list in public final fields, so callers can use them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CountrySearchBaseBinding extends ViewDataBinding  {

    /**
     * Set to 0 once in the static block below and never changed in this class.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView resultList;

    static {
        DEFAULT_VALUE = 0;
    }

    public CountrySearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       EditText searchInput, RecyclerView list, ImageView search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultList = list;
    }
}
