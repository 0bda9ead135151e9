/*
 * Exercises the favourites and recent-flight lists through FlightDetailsActivity, which each test
 * opens with a position extra after setting AppConfig.flights from a local server search. It
 * checks what lands in the SharedPrefs file and in the static lists of ArchiveActivity. Stored
 * JSON is read back as an array of IATA flight numbers. Because those lists and
 * AppConfig.isPurchased are static, setUp resets them before every test.
 */
package app.data;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.norroro.flightstatus.activities.FlightDetailsActivity;
import com.norroro.flightstatus.ui.Archive.ArchiveActivity;

import app.api.ApiClient;
import app.api.AviationApi;
import app.config.AppConfig;
import app.flight.model.FlightRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The stored lists behind the archive: favourites added and removed, recent flights read back. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesManagerTest {
    @Before
    public void setUp() throws Exception {
        useAviationServer();
        AppConfig.isPurchased = false;
        ArchiveActivity.recentFlights = new ArrayList<>();
        ArchiveActivity.favouriteFlights = new ArrayList<>();
    }

    @Test
    public void aFavouriteIsStoredThenRemovedFromAFreshSearchOfTheSameFlight() throws Exception {
        AppConfig.flights = search();
        details(0).binding.favouriteButton.performClick();
        assertEquals("[\"BA117\"]", storedIds("FavouriteFlights"));

        // A second search yields new FlightRecord objects, so the details screen has to recognise
        // the favourite from stored data rather than by object identity.
        AppConfig.flights = search();
        FlightDetailsActivity again = details(0);
        assertTrue(again.isFavourite);
        again.binding.favouriteButton.performClick();
        assertEquals(List.of(), ids(ArchiveActivity.favouriteFlights));
        assertEquals("[]", storedIds("FavouriteFlights"));
        // Removing a flight that is no longer a favourite returns false.
        assertFalse(FavouritesManager.removeFavourite(AppConfig.flights.get(0)));
    }

    @Test
    public void recentFlightsAreStoredOnceEachAndReadBackByTheArchive() throws Exception {
        AppConfig.flights = search();
        details(0);
        details(1);
        AppConfig.flights = search();
        // Position 0 is opened again from a fresh search. The stored list still has two entries,
        // in first-opened order, so a repeat is not added again.
        details(0);
        assertEquals("[\"BA117\",\"BA178\"]", storedIds("RecentFlights"));

        // Emptying the static list first shows that the archive screen reloads it from storage
        // during setup.
        ArchiveActivity.recentFlights = new ArrayList<>();
        Robolectric.buildActivity(ArchiveActivity.class).setup();
        assertEquals(List.of("BA117", "BA178"), ids(ArchiveActivity.recentFlights));
        assertEquals(List.of(), ids(ArchiveActivity.favouriteFlights));
    }

    private static List<FlightRecord> search() throws Exception {
        return ApiClient.getRetrofitInstance().create(AviationApi.class).getFlights("").execute().body();
    }

    private static FlightDetailsActivity details(int position) {
        return Robolectric.buildActivity(FlightDetailsActivity.class, new Intent().putExtra("position", position)).setup().get();
    }

    /**
     * Collects getFlight().getId(), which the assertions compare with IATA numbers such as BA117.
     */
    private static List<String> ids(List<FlightRecord> flights) {
        List<String> ids = new ArrayList<>();
        for (FlightRecord flight : flights) ids.add(flight.getFlight().getId());
        return ids;
    }

    /** The flight ids in a stored list, as a JSON array. */
    private static String storedIds(String key) throws Exception {
        org.json.JSONArray stored = new org.json.JSONArray(RuntimeEnvironment.getApplication()
                .getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE).getString(key, ""));
        org.json.JSONArray ids = new org.json.JSONArray();
        // Each stored element is a serialized flight record; only flight.iataNumber is kept, so
        // comparisons ignore every other field.
        for (int i = 0; i < stored.length(); i++) ids.put(stored.getJSONObject(i).getJSONObject("flight").getString("iataNumber"));
        return ids.toString();
    }
}
