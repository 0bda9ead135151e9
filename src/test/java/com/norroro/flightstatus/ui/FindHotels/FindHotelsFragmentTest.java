package com.norroro.flightstatus.ui.FindHotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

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

import app.catalog.model.City;
import aviation.AviationServer;

/** The route search twin on the dashboard: From and To cities, then the route's flight list. */
@RunWith(RobolectricTestRunner.class)
public class FindHotelsFragmentTest {

    private FlightStatusActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("aviation.base.url", "http://127.0.0.1:" + AviationServer.start(0) + "/v2/public/");
    }

    @Test
    public void newYorkToLondonOpensTheRouteFlightList() throws Exception {
        FindHotelsFragment tool = openTool();
        pick(tool.binding.fromInput, "New");
        pick(tool.binding.toInput, "Lon");
        tool.binding.searchButton.performClick();

        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlightTrackerListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("NYC", search.getStringExtra("depIata"));
        assertEquals("LON", search.getStringExtra("arrIata"));
        FlightTrackerListActivity list = Robolectric.buildActivity(FlightTrackerListActivity.class, search).setup().get();
        for (int i = 0; i < 500 && list.binding.loadingContainer.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.flights.size());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(current() instanceof HomeFragment);
    }

    /** Types the start of a city name and taps the one suggestion (filtered on a worker thread). */
    private static void pick(AutoCompleteTextView box, String typed) throws Exception {
        box.requestFocus();
        box.setText(typed);
        for (int i = 0; i < 500 && (box.getAdapter().getCount() != 1
                || !((City) box.getAdapter().getItem(0)).getName().startsWith(typed)); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        box.showDropDown();
        ShadowLooper.idleMainLooper();
        box.setListSelection(0);
        box.performCompletion();
        ShadowLooper.idleMainLooper();
    }

    private FindHotelsFragment openTool() {
        activity = Robolectric.buildActivity(FlightStatusActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity.bottomNavigation, R.id.navigation_home);
        click(current().getView(), R.id.find_hotels);
        shadowOf(activity).clearNextStartedActivities();
        return (FindHotelsFragment) current();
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
