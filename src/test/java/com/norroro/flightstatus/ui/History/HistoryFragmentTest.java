/*
 * Tests the flight-history form opened from the dashboard's history tile. The first test fills
 * every field and searches twice. Unpurchased, the search starts the premium gate; purchased, it
 * starts FlightHistoryActivity with the query extras and keeps that intent in
 * AppConfig.pendingIntent. The second test checks the form's date rules and its status list for
 * each query type. isPurchased is static and the first test changes it, so it is reset both before
 * and after each test.
 */
package com.norroro.flightstatus.ui.History;

import android.content.Intent;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.PremiumInnerActivity;
import com.norroro.flightstatus.activities.FlightHistory.FlightHistoryActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppConfig;

import static com.norroro.flightstatus.activities.FlightHistory.HistoryFormTestSupport.choose;
import static com.norroro.flightstatus.activities.FlightHistory.HistoryFormTestSupport.extras;
import static com.norroro.flightstatus.activities.FlightHistory.HistoryFormTestSupport.pick;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openDashboard;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openTool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The history form's fragment twin, reached from the dashboard. Its search ends at the
 * results screen's intent: FlightHistoryTest follows that screen with the same extras.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    @Before
    public void setUp() {
        // Starts every test on the unpurchased path, whatever another test class left behind.
        AppConfig.isPurchased = false;
    }

    @After
    public void tearDown() {
        // Undoes the true set mid-test below, so later tests start unpurchased.
        AppConfig.isPurchased = false;
    }

    @Test
    public void dashboardHistoryTileSearchesArrivalsThroughTheGate() {
        FlightStatusActivity main = openDashboard();
        HistoryFragment form = openTool(main, R.id.flight_history);
        // Arrival is chosen first because it sets queryType and swaps the status list, which
        // decides what the spinner index below selects.
        form.getView().findViewById(R.id.radio_arrival).performClick();
        // choose types the text and takes suggestion 0. The test expects "Lon" to resolve to LHR
        // and "Emi" to EK.
        choose(form.binding.airportEdt, "Lon", 0);
        choose(form.binding.airlineEdt, "Emi", 0);
        assertEquals("LHR", form.airportCode);
        assertEquals("EK", form.airlineIata);
        // pick takes the month as it is printed: (2021, 6, 1) yields date_from=2021-06-01 in the
        // extras.
        pick(form.binding.fromEdt, 2021, 6, 1);
        pick(form.binding.toEdt, 2022, 1, 10);
        form.binding.flightNumEdt.setText("1");
        // Index 2 of the arrival list [landed, cancelled, unknown] is unknown, hence
        // status=unknown in the extras.
        form.binding.flightStatusSpinner.setSelection(2);
        // Running the looper lets the spinner's selection listener store the chosen status.
        ShadowLooper.idleMainLooper();

        // Unpurchased, search must start PremiumInnerActivity with route=true rather than the
        // results screen.
        form.binding.searchButton.performClick();
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumInnerActivity.class.getName(), gate.getComponent().getClassName());
        assertTrue(gate.getBooleanExtra("route", false));

        // The same form, now purchased, must open FlightHistoryActivity directly.
        AppConfig.isPurchased = true;
        form.binding.searchButton.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FlightHistoryActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("code=LHR type=arrival date_from=2021-06-01 date_to=2022-01-10 airline_iata=EK flight_number=1 status=unknown",
                extras(open));
        // Intent does not override equals, so this holds only if the stored intent is the very
        // object that was started.
        assertEquals(open, AppConfig.pendingIntent);
    }

    /** The fragment's own date checks and status choices. */
    @Test
    public void fragmentRefusesEarlyOrReversedDatesAndSwitchesStatuses() {
        HistoryFragment form = openTool(openDashboard(), R.id.flight_history);
        // pick returns the message the form shows, or null when the date is accepted. A To date is
        // refused while no From date is set.
        assertEquals("Please first select the Start Date.", pick(form.binding.toEdt, 2021, 1, 1));
        // The earliest From date is 14 May 2020. 30 April is refused and dateFrom stays empty; 14
        // May is accepted, so the bound is inclusive.
        assertEquals("Please select the Date From 14-MAY-2020", pick(form.binding.fromEdt, 2020, 4, 30));
        assertEquals("", form.dateFrom);
        assertNull(pick(form.binding.fromEdt, 2020, 5, 14));
        // A To date one day before From (13 May after 14 May) is refused, and dateTo stays empty.
        assertEquals("To date must greater then from date.", pick(form.binding.toEdt, 2020, 5, 13));
        assertEquals("", form.dateTo);
        assertNull(pick(form.binding.toEdt, 2021, 1, 1));
        // An accepted date is written into the field as yyyy-MM-dd.
        assertEquals("2021-01-01", form.binding.toEdt.getText().toString());

        // The default departure list starts with active; choosing arrival replaces that with
        // landed and keeps the other two.
        assertEquals("[active, cancelled, unknown]", form.statusList.toString());
        form.getView().findViewById(R.id.radio_arrival).performClick();
        assertEquals("arrival", form.queryType);
        assertEquals("[landed, cancelled, unknown]", form.statusList.toString());
    }
}
