/*
 * Keeps the inputs, buttons and banner of the flight history search layout as final fields. The
 * constructor drops the twelve label views, the to option, the radio group and the top bar.
 * FlightSearchBinding3 supplies all the views from its mapped array, in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.mopub.mobileads.MoPubView;

/**
 * Base binding for the flight history search layout. It receives twenty-four views and keeps
 * twelve as final fields for callers.
 */
public abstract class HistorySearchBaseBinding extends ViewDataBinding {

    /**
     * Views of the layout kept for callers.
     */
    
    public final AutoCompleteTextView airlineEdt;
    public final AutoCompleteTextView airportEdt;
    public final ImageView backButton;
    /**
     * Typed as MoPubView, not as a container layout.
     */
    public final MoPubView bannerContainer;
    /**
     * Both route fields are plain TextView, matching the casts FlightSearchBinding3 applies to the
     * edt_from and edt_to slots.
     */
    public final TextView fromEdt;
    public final TextView toEdt;
    public final EditText flightNumEdt;
    public final AppCompatSpinner flightStatusSpinner;
    public final ImageView premiumButton;
    /**
     * Both radio buttons are kept, but their RadioGroup is not.
     */
    public final RadioButton arrivalRadio;
    public final RadioButton departureRadio;
    public final TextView searchButton;

    /**
     * Receives every mapped view; only some are kept as fields.
     */
    public HistorySearchBaseBinding(Object _bindingComponent, View root, int localFieldCount
            , TextView airlineApt
            , AutoCompleteTextView airlineEdt
            , TextView airlineTxt
            , AutoCompleteTextView airportEdt
            , TextView airportTxt
            , ImageView backButton
            , MoPubView bannerContainer
            , TextView fromEdt
            , TextView toEdt
            , TextView flightNumApt
            , EditText flightNumEdt
            , TextView flightNumTxt
            , TextView flightStatusApt
            , AppCompatSpinner flightStatusSpinner
            , TextView flightStatusTxt
            , TextView fromTxt
            , ImageView premiumButton
            , RadioButton arrivalRadio
            , RadioButton departureRadio
            , RadioGroup radioGroup
            , TextView searchButton
            , TextView toOpt
            , TextView toTxt
            , LinearLayout topbar
      ) {
        // localFieldCount passes to ViewDataBinding; FlightSearchBinding3 gives 0.
        super( _bindingComponent, root, localFieldCount);
        this.airlineEdt = airlineEdt;
        this.airportEdt = airportEdt;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.fromEdt = fromEdt;
        this.toEdt = toEdt;
        this.flightNumEdt = flightNumEdt;
        this.flightStatusSpinner = flightStatusSpinner;
        this.premiumButton = premiumButton;
        this.arrivalRadio = arrivalRadio;
        this.departureRadio = departureRadio;
        this.searchButton = searchButton;
    }
    public static final int NO_ID = 0;

}
