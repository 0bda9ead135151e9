/*
 * Abstract data-binding base for the flight-number search fragment. It keeps the input field, the
 * search button, the progress and loading views and the ad holders in public final fields. It
 * inflates fragment_by_flight_number through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

public abstract class FlightSearchBaseBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and not changed in this class.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final EditText fromInput;
    @NonNull
    public final LinearLayout loadingContainer;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final RelativeLayout nativeLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter and field names differ: fromEditText is stored as fromInput, loadingTextView as
     * loadingText, and searchTextView as searchButton.
     */
    public FlightSearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer,
                                      LinearLayout container, EditText fromEditText, LinearLayout loadingContainer,
                                      TextView loadingTextView, NativeAdLayout nativeAdContainer, RelativeLayout nativeLayout,
                                      ProgressBar progressBar, TextView searchTextView, ShimmerFrameLayout shimmerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.fromInput = fromEditText;
        this.loadingContainer = loadingContainer;
        this.loadingText = loadingTextView;
        this.nativeLayout = nativeLayout;
        this.progressBar = progressBar;
        this.searchButton = searchTextView;
        this.shimmerContainer = shimmerContainer;
    }

    /**
     * The return type holds only if the binding class built for fragment_by_flight_number extends
     * this one; otherwise a ClassCastException is thrown. With attachToParent false, parent only
     * supplies layout parameters.
     */
    public static FlightSearchBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_by_flight_number, parent, attachToParent);
    }
}
