/*
 * Abstract data-binding base whose constructor takes the flight details views in one fixed order:
 * the route and city texts, the departure, arrival and total times, speed and altitude, the
 * loading and no-record states, and the top bar. FlightDetailsBinding's super call follows that
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class FlightDetailsLayoutBinding extends ViewDataBinding {
    /**
     * Any change to this parameter order must be matched in FlightDetailsBinding, which passes its
     * arguments by position. Many parameters share a type, so a swap could still compile.
     */
    public FlightDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout adContainer, LinearLayout altimeterContainer,
                                  TextView altitude, LinearLayout arrContainer,
                                  TextView arrivalTimeView, ImageView backButton,
                                  LinearLayout botContainer, LinearLayout depContainer,
                                  TextView departureTimeView, LinearLayout detailContainer,
                                  AppCompatTextView fAirport, AppCompatTextView fCity,
                                  AppCompatTextView flightNumView, TextView flightTotalTimeView,
                                  AppCompatTextView from, GifImageView gifImageView,
                                  TextView goBackTextView, LinearLayout loadingContainer,
                                  TextView loadingTextView, TextView noFlightTextView,
                                  LinearLayout noRecordContainer, ImageView premiumImageView,
                                  ProgressBar progressBar, TextView speed,
                                  LinearLayout speedContainer, AppCompatTextView tAirport,
                                  AppCompatTextView tCity, LinearLayout timeContainer,
                                  AppCompatTextView to, LinearLayout topContainer,
                                  LinearLayout topbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
