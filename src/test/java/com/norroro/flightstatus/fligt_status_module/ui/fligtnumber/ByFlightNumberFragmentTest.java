/*
 * Drives the flight number tab: an empty box, an unknown number, numbers found in IATA and ICAO
 * form, and a failing server. The fields main and tab are shared with the search helper, which
 * types, taps, checks the loading state and waits for the button to become clickable again before
 * each assertion.
 */
package com.norroro.flightstatus.fligt_status_module.ui.fligtnumber;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static com.norroro.flightstatus.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norroro.flightstatus.activities.FlightDetailsActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;
import app.flight.model.FlightRecord;

/** Search by flight number (main screen, third tab). */
@RunWith(RobolectricTestRunner.class)
public class ByFlightNumberFragmentTest {

    private FlightStatusActivity main;
    private ByFlightNumberFragment tab;

    @After
    public void reset() {
        // The test ends with the base URL pointing at a port where the request fails; clearing it
        // keeps that setting from reaching other test classes.
        System.clearProperty("aviation.base.url");
    }

    @Test
    public void emptyBoxToasts_unknownOrFailedSaysNotFound_aNumberFoundOpensItsDetails() throws Exception {
        // There is no @Before here, so the server is set up inside the test.
        useAviationServer();
        main = Robolectric.buildActivity(FlightStatusActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_number);
        ShadowLooper.idleMainLooper();
        tab = (ByFlightNumberFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_flght_status_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        shadowOf(main).clearNextStartedActivities();

        tab.binding.searchButton.performClick();
        // An empty box is rejected at once with a toast, before the search helper is used.
        assertEquals("please enter the flight number!", ShadowToast.getTextOfLatestToast());
        search("zz999");
        // An unknown number ends with the not-found text and the spinner hidden, and no details
        // screen is opened.
        assertEquals(main.getString(R.string.flight_not_founds), tab.binding.loadingText.getText().toString());
        assertEquals(View.GONE, tab.binding.progressBar.getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());

        // lower case is upper-cased before the search
        search("ek1");
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(FlightDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets an index into the shared AppConfig.flights list, not the record
        // itself.
        FlightRecord found = AppConfig.flights.get(details.getIntExtra("position", -1));
        assertEquals("EK1 Dubai International Airport|Dubai|London Heathrow Airport|London", found.getFlight().getIataNumber() + " "
                + found.getFromAirportName() + "|" + found.getFromCityName() + "|" + found.getToAirportName() + "|" + found.getToCityName());
        assertEquals(View.GONE, tab.binding.loadingContainer.getVisibility());
        search("baw283"); // the ICAO form
        assertEquals("BA283", AppConfig.flights.get(0).getFlight().getIataNumber());

        // Earlier searches queued started activities; clearing them makes the null check below see
        // only the failing search.
        shadowOf(main).clearNextStartedActivities();
        // Local port 1 takes no connection, so the search fails and must show the same not-found
        // text as an unknown number.
        System.setProperty("aviation.base.url", "http://127.0.0.1:1/v2/public/");
        search("BA117");
        assertEquals(main.getString(R.string.flight_not_founds), tab.binding.loadingText.getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Types the number and taps search: the button stays disabled until the answer is handled. */
    private void search(String number) throws Exception {
        tab.binding.fromInput.setText(number);
        tab.binding.searchButton.performClick();
        // Read straight after the click: the button is disabled and the loading text set before
        // any answer arrives.
        assertFalse(tab.binding.searchButton.isClickable());
        assertEquals(main.getString(R.string.loading_flight), tab.binding.loadingText.getText().toString());
        waitFor(() -> tab.binding.searchButton.isClickable());
    }
}
