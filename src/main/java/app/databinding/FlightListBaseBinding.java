/*
 * Abstract data-binding base for the flight list activity. It keeps the search field, result list,
 * loading, no-record, ad and title views in public final fields for callers, and offers a static
 * inflater for activity_flight_list. FlightListBinding supplies these views through the
 * constructor after mapping them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

/**
 * The parameter order is fixed by FlightListBinding's call. Twelve of the views are stored in
 * fields.
 */
public abstract class FlightListBaseBinding extends ViewDataBinding  {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText airlineInput;
    @NonNull
    public final TextView goBackText;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final LinearLayout loadingContainer;
    @NonNull
    public final RelativeLayout nativeLayout;
    @NonNull
    public final LinearLayout noRecordContainer;
    @NonNull
    public final ImageView premiumButton;
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView loadingText;

    /**
     * The implicit cast holds only if the binding built for activity_flight_list extends this
     * class. Otherwise it throws ClassCastException.
     */
    public static FlightListBaseBinding inflateActivity(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must set the returned root
        // as content or add it to a view group itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_flight_list, null, false, null);
    }

    /**
     * Parameter and field names differ: back becomes backButton, edtAirlineSearch becomes
     * airlineInput, goBack becomes goBackText, list becomes resultList, loadingTxt becomes
     * loadingText, noFlightTextView is not kept, premium becomes premiumButton, and title becomes
     * titleText.
     */
    public FlightListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout adContainer, ImageView back, EditText edtAirlineSearch,
                                    TextView goBack, RecyclerView list, LinearLayout loadingContainer,
                                    TextView loadingTxt, NativeAdLayout nativeAdContainer,
                                    RelativeLayout nativeLayout, TextView noFlightTextView,
                                    LinearLayout noRecordFoundContainer, ImageView premium,
                                    ProgressBar progressBar, ImageView search, LinearLayout container,
                                    ShimmerFrameLayout shimmerContainer, TextView title, LinearLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.backButton = back;
        this.airlineInput = edtAirlineSearch;
        this.goBackText = goBack;
        this.resultList = list;
        this.loadingContainer = loadingContainer;
        this.nativeLayout = nativeLayout;
        this.noRecordContainer = noRecordFoundContainer;
        this.premiumButton = premium;
        this.shimmerContainer = shimmerContainer;
        this.titleText = title;
        this.loadingText = loadingTxt;
    }
}
