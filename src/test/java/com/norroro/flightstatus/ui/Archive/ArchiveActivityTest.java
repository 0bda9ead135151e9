/*
 * Robolectric tests of the archive screen, the two-tab list of flights viewed and starred on the
 * details screen. setUp points the app at the local aviation server, resets the archive's static
 * lists and fills AppConfig.flights, so every test starts with an empty archive and a known flight
 * list. The first test records flights by opening details screens, reaches the archive through My
 * Flights, and checks the rows each tab draws, deletion through the confirm dialog, and the JSON
 * kept in SharedPreferences. The helpers below find a tab's fragment, read the flight numbers on
 * drawn rows, answer the delete dialog and decode the stored lists.
 */
package com.norroro.flightstatus.ui.Archive;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.norroro.flightstatus.activities.FlightDetailsActivity;
import com.norroro.flightstatus.activities.MyFlights.MyFlightsActivity;

import app.api.ApiClient;
import app.api.AviationApi;
import app.config.AppConfig;
import app.data.FlightListToken;
import app.flight.model.FlightRecord;
import app.ui.archive.ArchiveFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The archive: flights viewed and starred on the details screen, in two tabs, deleted after asking. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveActivityTest {
    @Before
    public void setUp() throws Exception {
        useAviationServer();
        // isPurchased is static and HistoryFragmentTest sets it to true, so it is set explicitly
        // before each test.
        AppConfig.isPurchased = false;
        // Both lists are static, so fresh ones are needed or rows recorded by the previous test
        // would still show in the tabs.
        ArchiveActivity.recentFlights = new ArrayList<>();
        ArchiveActivity.favouriteFlights = new ArrayList<>();
        // execute() blocks until the local server answers. An empty airline code means no filter
        // there, so the whole flight list lands in AppConfig.flights before any screen is built.
        AppConfig.flights = ApiClient.getRetrofitInstance().create(AviationApi.class).getFlights("").execute().body();
    }

    @Test
    public void theArchiveListsViewedAndFavouriteFlightsAndDeletesAfterAsking() {
        // Flight 0 is viewed and starred, and flight 1 is only viewed. The test therefore expects
        // Recent to show 117 then 178, in viewing order, and Favourites to show only 117.
        Robolectric.buildActivity(FlightDetailsActivity.class, new Intent().putExtra("position", 0)).setup().get()
                .binding.favouriteButton.performClick();
        Robolectric.buildActivity(FlightDetailsActivity.class, new Intent().putExtra("position", 1)).setup();
        // The location permission is granted before My Flights is set up, so that screen runs as
        // it does with the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MyFlightsActivity myFlights = Robolectric.buildActivity(MyFlightsActivity.class).setup().get();
        myFlights.binding.searchButton.performClick();
        // The archive is built from the very intent My Flights' search button started, so it gets
        // whatever extras that screen sends.
        ArchiveActivity archive = Robolectric.buildActivity(ArchiveActivity.class, shadowOf(myFlights).getNextStartedActivity()).setup().get();
        // Idling lets the pager attach its tab fragments and run their posted work before any page
        // is looked up.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        TabLayout tabs = archive.findViewById(R.id.tabs);
        assertEquals("Recent", tabs.getTabAt(0).getText().toString());
        assertEquals("Favourites", tabs.getTabAt(1).getText().toString());
        // Tabs are found by sectionNumber, where 1 is Recent and 2 is Favourites, not by their
        // index in the fragment manager.
        RecyclerView recent = page(archive, 1).binding.flightList, favourites = page(archive, 2).binding.flightList;
        assertEquals(List.of("117", "178"), numbers(recent));
        assertEquals(List.of("117"), numbers(favourites));

        // Cancel must leave both rows in place. Yes must remove the row, show the DELETED toast
        // and rewrite RecentFlights to the remaining flight's id: BA178 is stored, while its row
        // shows 178.
        delete(recent, 0, R.id.cancel);
        assertEquals(List.of("117", "178"), numbers(recent));
        delete(recent, 0, R.id.yes);
        assertEquals("DELETED", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("178"), numbers(recent));
        assertEquals(List.of("BA178"), stored("RecentFlights"));

        // Favourites is made the current tab before a row is deleted from its list.
        archive.binding.viewPager.setCurrentItem(1);
        delete(favourites, 0, R.id.yes);
        assertEquals(List.of(), numbers(favourites));
        assertEquals(List.of(), stored("FavouriteFlights"));
    }

    @Test
    public void anEmptyArchiveShowsNoRecordAndFlightsViewedAfterwardAreStillRecorded() {
        // Built with no intent and with the empty lists from setUp.
        ArchiveActivity archive = Robolectric.buildActivity(ArchiveActivity.class).setup().get();
        for (int section = 1; section <= 2; section++) {
            ArchiveFragment page = page(archive, section);
            assertEquals(View.VISIBLE, page.binding.noRecordContainer.getVisibility());
            // An empty tab shows its no-record container and gets no adapter at all, not an empty
            // one.
            assertNull(page.binding.flightList.getAdapter());
        }

        // A flight viewed while the archive is already open must still be written under both keys.
        Robolectric.buildActivity(FlightDetailsActivity.class, new Intent().putExtra("position", 1)).setup().get()
                .binding.favouriteButton.performClick();
        assertEquals(List.of("BA178"), stored("RecentFlights"));
        assertEquals(List.of("BA178"), stored("FavouriteFlights"));

        // The Recent page's go-back button must finish the whole activity.
        page(archive, 1).binding.goBackButton.performClick();
        assertTrue(archive.isFinishing());
    }

    /**
     * Every fragment is cast to ArchiveFragment, so any other kind of fragment in the manager
     * fails with ClassCastException. A section with no page fails the test with an AssertionError.
     */
    private static ArchiveFragment page(ArchiveActivity archive, int section) {
        for (Fragment fragment : archive.getSupportFragmentManager().getFragments()) {
            if (((ArchiveFragment) fragment).sectionNumber == section) return (ArchiveFragment) fragment;
        }
        throw new AssertionError("no page " + section);
    }

    /** The flight numbers on the rows drawn. */
    private static List<String> numbers(RecyclerView list) {
        // The idle lets pending adapter updates and layout run first. Only rows attached as
        // children are counted, not the adapter's item count.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            numbers.add(((TextView) list.getChildAt(i).findViewById(R.id.flight_num)).getText().toString());
        }
        return numbers;
    }

    /**
     * Whichever answer is tapped, the dialog must have been showing before the tap and must be
     * closed after it.
     */
    private static void delete(RecyclerView list, int row, int answer) {
        list.getChildAt(row).findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(answer).performClick();
        assertTrue(!dialog.isShowing());
    }

    private static List<String> stored(String key) {
        // When the key is absent, json is null and Gson returns null for it, so the loop throws
        // NullPointerException and the test fails.
        String json = RuntimeEnvironment.getApplication().getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString(key, null);
        List<String> ids = new ArrayList<>();
        for (FlightRecord flight : new Gson().<List<FlightRecord>>fromJson(json, new FlightListToken().getType())) {
            // The stored lists are compared by flight id, such as BA178, rather than by the number
            // a row shows.
            ids.add(flight.getFlight().getId());
        }
        return ids;
    }
}
