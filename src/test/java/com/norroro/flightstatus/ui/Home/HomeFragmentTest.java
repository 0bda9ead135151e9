package com.norroro.flightstatus.ui.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.MyFlights.MyFlightsActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdManager;

/** The dashboard, reached from the main screen's bottom navigation home item. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private FlightStatusActivity activity;

    @Test
    public void eachTileOpensItsScreenAndBackFromAToolReturnsToTheDashboard() {
        openDashboard();
        int[][] tiles = {
                {R.id.flight_status, R.id.navigation_number}, {R.id.search_flights, R.id.navigation_route},
                {R.id.flight_history, R.id.navigation_history}, {R.id.by_country, R.id.navigation_by_country},
                {R.id.altitude_meter, R.id.navigation_altimeter}, {R.id.find_hotels, R.id.navigation_find_hotels},
                {R.id.famous_airports, R.id.navigation_famous_airports}, {R.id.air_distance, R.id.navigation_air_distance}};
        for (int i = 0; i < tiles.length; i++) {
            click(current().getView(), tiles[i][0]);
            assertEquals(tiles[i][1], activity.navController.getCurrentDestination().getId());
            if (i < 3) {
                activity.navController.popBackStack();
            } else {
                activity.onBackPressed();
            }
            ShadowLooper.idleMainLooper();
            assertTrue("back from tile " + i, current() instanceof HomeFragment);
        }
        shadowOf(activity).clearNextStartedActivities();
        current().getView().findViewById(R.id.my_flights).performClick();
        assertEquals(MyFlightsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWithAReadyAdReturnsToTheDashboardOnlyAfterTheAd() {
        openDashboard();
        AdManager.loadBackInterstitial(activity);
        ShadowLooper.idleMainLooper();
        click(current().getView(), R.id.famous_airports);
        activity.onBackPressed();
        assertEquals(R.id.navigation_famous_airports, activity.navController.getCurrentDestination().getId());
        ShadowLooper.idleMainLooper();
        assertTrue(current() instanceof HomeFragment);
    }

    private HomeFragment openDashboard() {
        activity = Robolectric.buildActivity(FlightStatusActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity.bottomNavigation, R.id.navigation_home);
        return (HomeFragment) current();
    }

    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_flght_status_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
