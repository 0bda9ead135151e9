/*
 * Tests the famous-airports tool reached from the dashboard; the class comment says its data is
 * bundled, and this class starts no server. The list must draw rows at phone size. Typing HEATHROW
 * in upper case must narrow it to one row with name, country and time zone. Back must return to
 * the dashboard's HomeFragment.
 */
package com.norroro.flightstatus.ui.FamousAirports;

import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.current;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.layOut;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openDashboard;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openTool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;
import com.norroro.flightstatus.ui.Home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Famous airports: the bundled airports with country and time zone, filtered as the user types. */
@RunWith(RobolectricTestRunner.class)
public class FamousAirportFragmentTest {

    @Test
    public void theAirportsShowWithCountryAndTimeZoneAndTypingFiltersThem() {
        FlightStatusActivity activity = openDashboard();
        FamousAirportFragment tool = openTool(activity, R.id.famous_airports);
        // layOut measures at 1080x1920 so the RecyclerView creates rows; before that it has no
        // children to count.
        assertTrue(layOut(tool.binding.list) > 0);

        // The upper-case query is expected to match "London Heathrow Airport", so the filter has
        // to ignore case.
        tool.binding.airlineSearch.setText("HEATHROW");
        assertEquals(1, layOut(tool.binding.list));
        View row = tool.binding.list.getChildAt(0);
        assertEquals("London Heathrow Airport", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("United Kingdom", ((TextView) row.findViewById(R.id.country)).getText().toString());
        assertEquals("Europe/London", ((TextView) row.findViewById(R.id.time_zone)).getText().toString());

        // The idle lets the back navigation's fragment transaction finish before the current
        // screen is read.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(current(activity) instanceof HomeFragment);
    }
}
