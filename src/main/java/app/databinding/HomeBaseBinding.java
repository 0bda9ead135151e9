/*
 * Holds typed references to the home screen's views so callers need no view lookups: nine TextView
 * tiles, the native and rectangle ad areas, the banner and two shimmer placeholders. A concrete
 * subclass passes all nineteen views in positional order. Fifteen are stored as final fields.
 * loadingContainer, loadingTxt, nativeAdContainer and progressBar are received but not kept, so
 * they are reachable only through the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mopub.mobileads.MoPubView;

/**
 * Base binding for the home layout: the tool tiles, the native ad and rectangle ad areas and the
 * loading state. The parameter order is fixed by HomeBinding's call.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {

    public final FrameLayout admobNativeAdContainer;
    public final MoPubView adview;
    public final TextView airDistance;
    public final TextView altitudeMeter;
    public final TextView byCountry;
    public final TextView famousAirports;
    public final TextView findHotels;
    public final TextView flightHistory;
    public final TextView flightStatus;
    public final TextView myFlights;
    public final RelativeLayout nativeLayout;
    public final RelativeLayout rectangulerLayout;
    public final TextView searchFlights;
    public final ShimmerFrameLayout shimmerRectangulerContainer;
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Ten parameters are TextView, two are RelativeLayout and two are ShimmerFrameLayout, so
     * swapping two arguments of the same type still compiles but binds the wrong view to a field.
     */
    public HomeBaseBinding(Object _bindingComponent, View root, int localFieldCount
            , FrameLayout admobNativeAdContainer
            , MoPubView adview
            , TextView airDistance
            , TextView altitudeMeter
            , TextView byCountry
            , TextView famousAirports
            , TextView findHotels
            , TextView flightHistory
            , TextView flightStatus
            , LinearLayout loadingContainer
            , TextView loadingTxt
            , TextView myFlights
            , NativeAdLayout nativeAdContainer
            , RelativeLayout nativeLayout
            , ProgressBar progressBar
            , RelativeLayout rectangulerLayout
            , TextView searchFlights
            , ShimmerFrameLayout shimmerRectangulerContainer
            , ShimmerFrameLayout shimmerViewContainer
      ) {
        // The superclass must be built before any field is set; localFieldCount sizes the base
        // class's table of observed fields.
        super( _bindingComponent, root, localFieldCount);
        this.admobNativeAdContainer = admobNativeAdContainer;
        this.adview = adview;
        this.airDistance = airDistance;
        this.altitudeMeter = altitudeMeter;
        this.byCountry = byCountry;
        this.famousAirports = famousAirports;
        this.findHotels = findHotels;
        this.flightHistory = flightHistory;
        this.flightStatus = flightStatus;
        this.myFlights = myFlights;
        this.nativeLayout = nativeLayout;
        this.rectangulerLayout = rectangulerLayout;
        this.searchFlights = searchFlights;
        this.shimmerRectangulerContainer = shimmerRectangulerContainer;
        this.shimmerViewContainer = shimmerViewContainer;
    }
}
