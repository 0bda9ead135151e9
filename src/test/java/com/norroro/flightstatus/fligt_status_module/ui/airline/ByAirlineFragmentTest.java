/*
 * Drives the airline tab of the main screen under Robolectric and follows a chosen airline into
 * its flight list. Each test builds the main activity, switches the bottom navigation to the
 * airline tab and reads rows by laying out the RecyclerView by hand, since nothing is drawn on a
 * screen here. The static purchase flag and the aviation server setup are reset before and after
 * every test, so a flag one test sets cannot leak into the next.
 */
package com.norroro.flightstatus.fligt_status_module.ui.airline;

import static com.norroro.flightstatus.TestSupport.waitFor;
import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norroro.flightstatus.PremiumInnerActivity;
import com.norroro.flightstatus.activities.ByAirlineFlights.ByAirlineFlightsActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppConfig;
import app.flight.model.FlightRecord;

/** Search by airline (main screen, second tab) and the airline's live flights it opens. */
@RunWith(RobolectricTestRunner.class)
public class ByAirlineFragmentTest {

    @Before
    @After
    public void reset() throws Exception {
        // The flag decides whether a tapped airline goes through the premium gate first, so it
        // must start false.
        AppConfig.isPurchased = false;
        useAviationServer();
    }

    @Test
    public void theListFiltersAsYouTypeAndAnAirlineOpensItsFlightsThroughTheGate() throws Exception {
        ByAirlineFragment tab = airlineTab();
        RecyclerView airlines = tab.binding.recyclerView;
        // texts ends every row with a bar, and split drops the trailing empty piece, so "a|b|"
        // counts as 2; the unfiltered catalog lays out 23 rows.
        assertEquals(23, texts(airlines, R.id.name).split("\\|").length);
        // a case-insensitive part of the name, from the whole list each time
        tab.binding.searchInput.setText("AIR");
        assertEquals(16, texts(airlines, R.id.name).split("\\|").length);
        tab.binding.searchInput.setText("xyz");
        // An empty result is compared as a string because "".split gives one empty element, so a
        // count would read 1, the same as a single match.
        assertEquals("", texts(airlines, R.id.name));
        tab.binding.searchInput.setText("brit");
        assertEquals("British Airways|", texts(airlines, R.id.name));
        // With one row left, child 0 is British Airways; since the flag is false the tap starts
        // the gate, not the flight list.
        airlines.getChildAt(0).performClick();
        Intent gate = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(PremiumInnerActivity.class.getName(), gate.getComponent().getClassName());
        assertTrue(gate.getBooleanExtra("airline", false));

        // the gate continues to AppConfig.pendingIntent (followed through in the route search's test)
        ByAirlineFlightsActivity list = Robolectric.buildActivity(ByAirlineFlightsActivity.class, AppConfig.pendingIntent).setup().get();
        // The flights arrive after setup has returned, so the test polls until the loading view is
        // hidden before reading rows.
        waitFor(() -> list.binding.loadingContainer.getVisibility() == View.GONE);
        assertEquals("117|178|283|", texts(list.binding.resultList, R.id.flight_num));
        assertEquals("John F. Kennedy International Airport|London Heathrow Airport|Los Angeles International Airport|",
                texts(list.binding.resultList, R.id.t_airport));
        // City names are read from the records, not from the rows, to show that each flight had
        // them filled in.
        StringBuilder cities = new StringBuilder();
        for (FlightRecord f : list.flights) cities.append(f.getFromCityName()).append('-').append(f.getToCityName()).append(' ');
        assertEquals("London-New York New York-London London-Los Angeles ", cities.toString());
        // The box filters the already loaded flights by part of the number: "28" keeps only 283.
        list.binding.airlineInput.setText("28");
        assertEquals("283|", texts(list.binding.resultList, R.id.flight_num));
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void aBuyerGoesStraightToTheFlights_aFailedAnswerShowsNoRecord() throws Exception {
        AppConfig.isPurchased = true;
        ByAirlineFragment tab = airlineTab();
        tab.binding.searchInput.setText("france");
        assertEquals("Air France|", texts(tab.binding.recyclerView, R.id.name));
        tab.binding.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ByAirlineFlightsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AF", next.getStringExtra("code_icao_airline"));

        // Set after the intent exists, so only the flight request of the next activity goes to a
        // local port where the connection fails.
        System.setProperty("aviation.base.url", "http://127.0.0.1:1/v2/public/");
        ByAirlineFlightsActivity failed = Robolectric.buildActivity(ByAirlineFlightsActivity.class, next).setup().get();
        waitFor(() -> failed.binding.noRecordContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.binding.loadingContainer.getVisibility());
    }

    /**
     * Builds the main screen, selects the airline item and idles the looper after each step so the
     * navigation runs; started activities are cleared so a test's first getNextStartedActivity
     * sees only its own tap. The tab is the nav host's primary navigation fragment.
     */
    private static ByAirlineFragment airlineTab() {
        FlightStatusActivity main = Robolectric.buildActivity(FlightStatusActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_airline);
        ShadowLooper.idleMainLooper();
        shadowOf(main).clearNextStartedActivities();
        return (ByAirlineFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_flght_status_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The text of the view with this id in each laid-out row. */
    private static String texts(RecyclerView list, int id) {
        // A zero measure spec and then a 1080 by 4000 layout let the RecyclerView bind as many
        // rows as fit that height.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) out.append(((TextView) list.getChildAt(i).findViewById(id)).getText()).append('|');
        return out.toString();
    }
}
