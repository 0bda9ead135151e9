/*
 * Abstract data-binding base for the route search fragment. It holds the from and to auto-complete
 * fields, the search button and the ad holders in public final fields. It inflates
 * fragment_by_route through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public abstract class RouteSearchBaseBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and left unchanged here.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AutoCompleteTextView fromInput;
    @NonNull
    public final AutoCompleteTextView toInput;
    @NonNull
    public final RelativeLayout nativeLayout;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * fromAutoCompleteTextView is stored as fromInput, toAutoCompleteTextView as toInput, and
     * searchTextView as searchButton.
     */
    public RouteSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer,
                                       AutoCompleteTextView fromAutoCompleteTextView, AutoCompleteTextView toAutoCompleteTextView,
                                       NativeAdLayout nativeAdContainer, RelativeLayout nativeLayout, TextView searchTextView,
                                       ShimmerFrameLayout shimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.fromInput = fromAutoCompleteTextView;
        this.toInput = toAutoCompleteTextView;
        this.nativeLayout = nativeLayout;
        this.searchButton = searchTextView;
        this.shimmerContainer = shimmerContainer;
    }

    /**
     * The return type holds only if the binding class built for fragment_by_route extends this
     * one; otherwise a ClassCastException is thrown. attachToParent decides whether the inflated
     * root is added to parent.
     */
    public static RouteSearchBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_by_route, parent, attachToParent);
    }
}
