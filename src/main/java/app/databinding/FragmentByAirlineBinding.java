/*
 * Exposes the airline list layout's search box and RecyclerView as typed fields. inflate asks
 * DataBindingUtil for the binding of fragment_by_airline, and the subclass it returns passes both
 * views in through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

/**
 * Base binding for the airline list: a search input over the list. ByAirlineBinding maps the views.
 */
public abstract class FragmentByAirlineBinding extends ViewDataBinding {

    public final EditText searchInput;
    public final RecyclerView recyclerView;

    public FragmentByAirlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText edtAirlineSearch, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = edtAirlineSearch;
        this.recyclerView = list;
    }

    public static FragmentByAirlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil's generic result is cast to this type, so the layout must map to a
        // subclass of this binding or the call throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_by_airline, parent, attachToParent);
    }
}
