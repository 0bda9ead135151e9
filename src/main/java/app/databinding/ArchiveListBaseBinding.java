/*
 * Holds four of the seven views of the fragment_main layout for callers and inflates that layout
 * through DataBindingUtil. A subclass maps the views and passes all seven to the constructor;
 * loadingTxt, noFlightTxt and progressBar arrive but are not stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public abstract class ArchiveListBaseBinding extends ViewDataBinding {

    /**
     * Views of the layout kept for callers.
     */
    
    public final TextView goBackButton;
    public final RecyclerView flightList;
    public final LinearLayout loadingContainer;
    public final LinearLayout noRecordContainer;

    /**
     * Receives every mapped view; only some are kept as fields.
     */
    public ArchiveListBaseBinding(Object _bindingComponent, View root, int localFieldCount
            , TextView goBackButton
            , RecyclerView flightList
            , LinearLayout loadingContainer
            , TextView loadingTxt
            , TextView noFlightTxt
            , LinearLayout noRecordContainer
            , ProgressBar progressBar
      ) {
        // localFieldCount goes to ViewDataBinding unchanged; FlightListBinding2 passes 0.
        super( _bindingComponent, root, localFieldCount);
        this.goBackButton = goBackButton;
        this.flightList = flightList;
        this.loadingContainer = loadingContainer;
        this.noRecordContainer = noRecordContainer;
    }
    public static final int NO_ID = 0;

    public static ArchiveListBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding class returned is the one DataBindingUtil holds for R.layout.fragment_main.
        // If it is not an ArchiveListBaseBinding, the return throws ClassCastException. With
        // attachToParent true, the inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main, parent, attachToParent);
    }
}
