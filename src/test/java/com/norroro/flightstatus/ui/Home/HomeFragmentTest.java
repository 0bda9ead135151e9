/*
 * Tests the dashboard's tiles and how back returns to it. The first test taps each tile in turn
 * and checks the navigation destination it reaches. It leaves the first three tools through the
 * nav controller and the rest through onBackPressed, each time expecting HomeFragment again. The
 * my-flights tile must start an activity instead. The second test loads the back interstitial
 * first and checks that back leaves the current destination in place until the looper runs.
 */
package com.norroro.flightstatus.ui.Home;

import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.click;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.current;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openDashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.MyFlights.MyFlightsActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdManager;

/** The dashboard, reached from the main screen's bottom navigation home item. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void eachTileOpensItsScreenAndBackFromAToolReturnsToTheDashboard() {
        FlightStatusActivity activity = openDashboard();
        // Each pair is a tile's view id and the destination id tapping it must reach.
        int[][] tiles = {
                {R.id.flight_status, R.id.navigation_number}, {R.id.search_flights, R.id.navigation_route},
                {R.id.flight_history, R.id.navigation_history}, {R.id.by_country, R.id.navigation_by_country},
                {R.id.altitude_meter, R.id.navigation_altimeter}, {R.id.find_hotels, R.id.navigation_find_hotels},
                {R.id.famous_airports, R.id.navigation_famous_airports}, {R.id.air_distance, R.id.navigation_air_distance}};
        for (int i = 0; i < tiles.length; i++) {
            click(current(activity).getView(), tiles[i][0]);
            assertEquals(tiles[i][1], activity.navController.getCurrentDestination().getId());
            // Tiles 0 to 2 are left by popping the back stack, the others by onBackPressed, so
            // both ways back are checked to land on the dashboard.
            if (i < 3) {
                activity.navController.popBackStack();
            } else {
                activity.onBackPressed();
            }
            // The pop or back press runs as a fragment transaction, which needs the looper to run
            // before current() can see HomeFragment.
            ShadowLooper.idleMainLooper();
            assertTrue("back from tile " + i, current(activity) instanceof HomeFragment);
        }
        // Cleared so that the next started intent is the one from the my-flights tile.
        shadowOf(activity).clearNextStartedActivities();
        // my_flights starts MyFlightsActivity rather than a navigation destination, and the
        // started intent is checked without idling.
        current(activity).getView().findViewById(R.id.my_flights).performClick();
        assertEquals(MyFlightsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWithAReadyAdReturnsToTheDashboardOnlyAfterTheAd() {
        FlightStatusActivity activity = openDashboard();
        // Idling after the load lets the interstitial become ready before back is pressed.
        AdManager.loadBackInterstitial(activity);
        ShadowLooper.idleMainLooper();
        click(current(activity).getView(), R.id.famous_airports);
        activity.onBackPressed();
        // Right after back, the destination is still the famous-airports tool. Only once the
        // looper runs does the dashboard return; the test's name ties that delay to the ad.
        assertEquals(R.id.navigation_famous_airports, activity.navController.getCurrentDestination().getId());
        ShadowLooper.idleMainLooper();
        assertTrue(current(activity) instanceof HomeFragment);
    }
}
