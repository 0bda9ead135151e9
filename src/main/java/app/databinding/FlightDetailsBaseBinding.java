/*
 * Holds the flight details screen's views as final fields set once, including three nested
 * bindings for the aircraft details, plane dates and tiles layouts. The constructor takes
 * thirty-seven views by position and keeps twenty-three of them. The loading and empty-state
 * views, the seek bar, the gif, the recycler and the Facebook native ad container pass through
 * without being stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Base binding for the flight details layout and its three included layouts. The parameter order
 * is fixed by FlightDetailsFullBinding's call; the views its callers read are kept as fields.
 */
public abstract class FlightDetailsBaseBinding extends ViewDataBinding {

    /**
     * Holds the admobNativeAdContainer view; the NativeAdLayout parameter has no field.
     */
    public final FrameLayout adContainer;
    public final AircraftDetailsBaseBinding aircraftBinding;
    public final LinearLayout aircraftContainer;
    public final PlaneDatesBaseBinding aircraftHistoryBinding;
    public final LinearLayout historyContainer;
    public final TextView airlineName;
    public final TextView flightNumber;
    public final TextView fromCode;
    public final TextView fromCity;
    public final TextView fromAirport;
    public final TextView toCode;
    public final TextView toCity;
    public final TextView toAirport;
    public final TextView delay;
    public final ImageView backButton;
    public final ImageView favouriteButton;
    public final TextView backArrow;
    public final RelativeLayout nativeLayout;
    public final ImageView animatedIcon;
    public final ImageView shareButton;
    public final ShimmerFrameLayout shimmerContainer;
    public final FlightDetailsTilesBaseBinding tilesBinding;
    public final LinearLayout topBar;

    /**
     * topBar and topbar are separate parameters that differ only in case. The field takes topBar
     * and topbar is dropped, so swapping them at the call site changes which container the field
     * holds.
     */
    public FlightDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout admobNativeAdContainer,
                                    AircraftDetailsBaseBinding aircraft, LinearLayout aircraftContainer,
                                    PlaneDatesBaseBinding aircraftHistory, LinearLayout historyContainer,
                                    TextView airline, ImageView back, AppCompatTextView delay,
                                    LinearLayout delayContainer, LinearLayout detailContainer,
                                    AppCompatTextView fAirport, AppCompatTextView fCity,
                                    ImageView favourite, TextView flightNum, AppCompatTextView from,
                                    GifImageView gif, TextView goBack, AppCompatTextView landingIn,
                                    LinearLayout landingInContainer, LinearLayout loadingContainer,
                                    TextView loadingTxt, RecyclerView myRecyclerView,
                                    NativeAdLayout nativeAdContainer, RelativeLayout nativeLayout,
                                    TextView noFlightTxt, LinearLayout noRecordFoundContainer,
                                    ImageView premium, ProgressBar progressBar, SeekBar seekBar,
                                    ImageView share, ShimmerFrameLayout shimmerViewContainer,
                                    AppCompatTextView tAirport, AppCompatTextView tCity,
                                    FlightDetailsTilesBaseBinding tiles, AppCompatTextView to,
                                    LinearLayout topBar, LinearLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = admobNativeAdContainer;
        // The nested bindings are stored as their base types, so callers reach their views through
        // these fields, for example aircraftBinding.planeModel.
        this.aircraftBinding = aircraft;
        this.aircraftContainer = aircraftContainer;
        this.aircraftHistoryBinding = aircraftHistory;
        this.historyContainer = historyContainer;
        this.airlineName = airline;
        this.flightNumber = flightNum;
        // The from and to parameters fill the code fields, fCity and tCity fill the city fields,
        // and fAirport and tAirport fill the airport fields. All six share one type, so a
        // misordered call still compiles.
        this.fromCode = from;
        this.fromCity = fCity;
        this.fromAirport = fAirport;
        this.toCode = to;
        this.toCity = tCity;
        this.toAirport = tAirport;
        // delay arrives as an AppCompatTextView and is stored as a plain TextView, its superclass.
        // delayContainer, landingIn and landingInContainer are not kept.
        this.delay = delay;
        this.backButton = back;
        this.favouriteButton = favourite;
        // The go-back text of the empty state is the second back control.
        this.backArrow = goBack;
        this.nativeLayout = nativeLayout;
        // The premium badge is the icon that is animated, or hidden for premium users.
        this.animatedIcon = premium;
        this.shareButton = share;
        this.shimmerContainer = shimmerViewContainer;
        this.tilesBinding = tiles;
        this.topBar = topBar;
    }
}
