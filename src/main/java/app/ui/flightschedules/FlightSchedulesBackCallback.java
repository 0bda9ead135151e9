/*
 * Intercepts back presses on the flight schedules screen and, in place of the default back step,
 * shows AdManager's navigate-up interstitial with the fragment's view. Whether presses arrive here
 * depends on the enabled flag given at construction.
 */
package app.ui.flightschedules;

import androidx.activity.OnBackPressedCallback;

import com.norroro.flightstatus.ui.flightSchedules.FlightSchedulesFragment;

import app.ads.AdManager;

public class FlightSchedulesBackCallback extends OnBackPressedCallback {

    public final FlightSchedulesFragment fragment;

    public FlightSchedulesBackCallback(FlightSchedulesFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }
    @Override
    public void handleOnBackPressed() {
        AdManager.showNavigateUpInterstitial(fragment.getView());
    }
}
