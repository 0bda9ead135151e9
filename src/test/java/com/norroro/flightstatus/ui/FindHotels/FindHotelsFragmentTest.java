/*
 * Tests the route-search tool behind the dashboard's find-hotels tile. Two cities are picked
 * through autocomplete and search is tapped. The started intent must target the route flight list
 * with the cities' codes, and that list, built from the intent, must load two flights from the
 * local server. Back must return to the dashboard.
 */
package com.norroro.flightstatus.ui.FindHotels;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static com.norroro.flightstatus.TestSupport.waitFor;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.current;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openDashboard;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openTool;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.pickCity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.ElraLix.FlightTrackerListActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;
import com.norroro.flightstatus.ui.Home.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The route search twin on the dashboard: From and To cities, then the route's flight list. */
@RunWith(RobolectricTestRunner.class)
public class FindHotelsFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves the whole class, since both useAviationServer and this method run
        // once, before any test.
        useAviationServer();
    }

    @Test
    public void newYorkToLondonOpensTheRouteFlightList() {
        FlightStatusActivity activity = openDashboard();
        FindHotelsFragment tool = openTool(activity, R.id.find_hotels);
        // Anything started while the dashboard opened is cleared, so the next started intent read
        // below is the search's.
        shadowOf(activity).clearNextStartedActivities();
        // pickCity waits until exactly one suggestion starts with the typed text and then
        // completes it. The assertions below expect "New" to give NYC and "Lon" to give LON.
        pickCity(tool.binding.fromInput, "New");
        pickCity(tool.binding.toInput, "Lon");
        tool.binding.searchButton.performClick();

        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlightTrackerListActivity.class.getName(), search.getComponent().getClassName());
        // The extras carry city codes (NYC, LON), not codes of single airports.
        assertEquals("NYC", search.getStringExtra("depIata"));
        assertEquals("LON", search.getStringExtra("arrIata"));
        FlightTrackerListActivity list = Robolectric.buildActivity(FlightTrackerListActivity.class, search).setup().get();
        // The list loads asynchronously; waitFor polls until the loading container is hidden, and
        // only then is the flight count stable.
        waitFor(() -> list.binding.loadingContainer.getVisibility() != View.VISIBLE);
        // Two is the number of flights the server's data gives this route.
        assertEquals(2, list.flights.size());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(current(activity) instanceof HomeFragment);
    }
}
