/*
 * Tests the by-country tool reached from the dashboard. The country list draws rows at phone size
 * and narrows to Germany when "ger" is typed. Tapping that row must start CountryFlightsActivity
 * with the code DE, and that screen, built from the intent, must load two flights from the local
 * server. Back must then return to the dashboard.
 */
package com.norroro.flightstatus.ui.bycountry;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static com.norroro.flightstatus.TestSupport.waitFor;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.current;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.layOut;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openDashboard;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openTool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;
import com.norroro.flightstatus.ui.Home.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.flights.country.CountryFlightsActivity;

/** Search by country: the country list, filtered as the user types; a country opens its flights. */
@RunWith(RobolectricTestRunner.class)
public class ByCountryFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves the whole class, since it starts once before any test.
        useAviationServer();
    }

    @Test
    public void typingGerAndTappingGermanyOpensItsFlights() {
        FlightStatusActivity activity = openDashboard();
        ByCountryFragment tool = openTool(activity, R.id.by_country);
        // Anything started while opening the dashboard is cleared, so the intent read below is the
        // row tap's.
        shadowOf(activity).clearNextStartedActivities();
        // 21 counts rows drawn in a 1080x1920 layout, so it can be less than the full number of
        // countries when they don't all fit.
        assertEquals(21, layOut(tool.binding.resultList));

        // The lower-case "ger" must match "Germany" and no other country.
        tool.binding.searchInput.setText("ger");
        assertEquals(1, layOut(tool.binding.resultList));
        View row = tool.binding.resultList.getChildAt(0);
        assertEquals("Germany", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.performClick();

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountryFlightsActivity.class.getName(), open.getComponent().getClassName());
        // The flights screen gets the country's two-letter ISO code, not its name.
        assertEquals("DE", open.getStringExtra("code_iso2_country"));
        CountryFlightsActivity flights = Robolectric.buildActivity(CountryFlightsActivity.class, open).setup().get();
        // Flights load asynchronously; waitFor polls until the loading container is hidden.
        waitFor(() -> flights.binding.loadingContainer.getVisibility() != View.VISIBLE);
        // Two is the number of flights the server's data gives Germany.
        assertEquals(2, flights.adapter.getItemCount());

        // The idle after back lets the navigation pop finish before the current screen is checked.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(current(activity) instanceof HomeFragment);
    }
}
