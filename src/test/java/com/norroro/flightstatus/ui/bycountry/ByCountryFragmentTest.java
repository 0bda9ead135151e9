package com.norroro.flightstatus.ui.bycountry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import aviation.AviationServer;

/** Search by country: the country list, filtered as the user types; a country opens its flights. */
@RunWith(RobolectricTestRunner.class)
public class ByCountryFragmentTest {

    private FlightStatusActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("aviation.base.url", "http://127.0.0.1:" + AviationServer.start(0) + "/v2/public/");
    }

    @Test
    public void typingGerAndTappingGermanyOpensItsFlights() throws Exception {
        ByCountryFragment tool = openTool();
        assertEquals(21, layOut(tool.binding.resultList));

        tool.binding.searchInput.setText("ger");
        assertEquals(1, layOut(tool.binding.resultList));
        View row = tool.binding.resultList.getChildAt(0);
        assertEquals("Germany", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.performClick();

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountryFlightsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("DE", open.getStringExtra("code_iso2_country"));
        CountryFlightsActivity flights = Robolectric.buildActivity(CountryFlightsActivity.class, open).setup().get();
        for (int i = 0; i < 500 && flights.binding.loadingContainer.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, flights.adapter.getItemCount());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(current() instanceof HomeFragment);
    }

    @Test
    public void theFilterIgnoresCaseAndClearingRestoresEveryCountry() {
        ByCountryFragment tool = openTool();
        tool.binding.searchInput.setText("KINGDOM");
        assertEquals(1, tool.adapter.getItemCount());
        assertEquals("GB", tool.adapter.countries.get(0).getCode());
        tool.binding.searchInput.setText("xyz");
        assertEquals(0, layOut(tool.binding.resultList));
        tool.binding.searchInput.setText("");
        assertEquals(21, tool.adapter.getItemCount());
    }

    /** Lays the list out on a phone-sized screen; answers how many rows it drew. */
    private static int layOut(RecyclerView list) {
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    private ByCountryFragment openTool() {
        activity = Robolectric.buildActivity(FlightStatusActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity.bottomNavigation, R.id.navigation_home);
        click(current().getView(), R.id.by_country);
        shadowOf(activity).clearNextStartedActivities();
        return (ByCountryFragment) current();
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
