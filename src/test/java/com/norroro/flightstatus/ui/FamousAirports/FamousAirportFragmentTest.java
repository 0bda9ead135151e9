package com.norroro.flightstatus.ui.FamousAirports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;
import com.norroro.flightstatus.ui.Home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Famous airports: the bundled airports with country and time zone, filtered as the user types. */
@RunWith(RobolectricTestRunner.class)
public class FamousAirportFragmentTest {

    private FlightStatusActivity activity;

    @Test
    public void theAirportsShowWithCountryAndTimeZoneAndTypingFiltersThem() {
        FamousAirportFragment tool = openTool();
        assertTrue(layOut(tool.binding.list) > 0);

        tool.binding.airlineSearch.setText("HEATHROW");
        assertEquals(1, layOut(tool.binding.list));
        View row = tool.binding.list.getChildAt(0);
        assertEquals("London Heathrow Airport", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("United Kingdom", ((TextView) row.findViewById(R.id.country)).getText().toString());
        assertEquals("Europe/London", ((TextView) row.findViewById(R.id.time_zone)).getText().toString());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(current() instanceof HomeFragment);
    }

    @Test
    public void theFilterMatchesInsideNamesOnlyAndClearingRestoresTheList() {
        FamousAirportFragment tool = openTool();
        tool.binding.airlineSearch.setText("kennedy");
        assertEquals(1, tool.adapter.getItemCount());
        assertEquals("JFK", tool.adapter.airports.get(0).getIataCode());
        tool.binding.airlineSearch.setText("United States");
        assertEquals(0, tool.adapter.getItemCount());
        tool.binding.airlineSearch.setText("");
        assertEquals(40, tool.adapter.getItemCount());
    }

    /** Lays the list out on a phone-sized screen; answers how many rows it drew. */
    private static int layOut(RecyclerView list) {
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    private FamousAirportFragment openTool() {
        activity = Robolectric.buildActivity(FlightStatusActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity.bottomNavigation, R.id.navigation_home);
        click(current().getView(), R.id.famous_airports);
        return (FamousAirportFragment) current();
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
