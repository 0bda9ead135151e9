/*
 * Keeps the two autocomplete inputs, the two city texts and the distance text of the
 * fragment_air_distance layout. It also inflates that layout through DataBindingUtil.
 * RouteDistanceBinding maps the six views into the constructor, and detailContainer is received
 * without being stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public abstract class RouteDistanceBaseBinding extends ViewDataBinding {

    /**
     * Views of the layout kept for callers.
     */
    
    public final AppCompatTextView distanceText;
    public final AutoCompleteTextView fromEdt;
    public final AutoCompleteTextView toEdt;
    public final AppCompatTextView fromCityText;
    public final AppCompatTextView toCityText;

    /**
     * Receives every mapped view; only some are kept as fields.
     */
    public RouteDistanceBaseBinding(Object _bindingComponent, View root, int localFieldCount
            , LinearLayout detailContainer
            , AppCompatTextView distanceText
            , AutoCompleteTextView fromEdt
            , AutoCompleteTextView toEdt
            , AppCompatTextView fromCityText
            , AppCompatTextView toCityText
      ) {
        // localFieldCount passes to ViewDataBinding; RouteDistanceBinding gives 0.
        super( _bindingComponent, root, localFieldCount);
        this.distanceText = distanceText;
        this.fromEdt = fromEdt;
        this.toEdt = toEdt;
        this.fromCityText = fromCityText;
        this.toCityText = toCityText;
    }
    public static final int NO_ID = 0;

    public static RouteDistanceBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding class comes from what DataBindingUtil holds for
        // R.layout.fragment_air_distance. If it is not a RouteDistanceBaseBinding, the return
        // throws ClassCastException. With attachToParent true, the inflated root joins parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_air_distance, parent, attachToParent);
    }
}
