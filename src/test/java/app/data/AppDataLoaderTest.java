/*
 * Checks that starting the app under Robolectric creates ApplicationClass, which fills the static
 * catalog lists of AppDataLoader from bundled assets. It also checks that a loader given a context
 * with no usable assets leaves those lists null. The lists are static, so the second test
 * overwrites whatever the application start loaded.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.norroro.flightstatus.ApplicationClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.catalog.model.Airport;

/** The app's start: ApplicationClass.onCreate loads the bundled catalogs. */
@RunWith(RobolectricTestRunner.class)
public class AppDataLoaderTest {

    @Test
    public void applicationStartLoadsTheCatalogs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationClass);
        assertTrue(AppDataLoader.airports.size() > 20);
        assertTrue(AppDataLoader.cities.size() > 20);
        assertTrue(AppDataLoader.airlines.size() > 10);
        assertTrue(AppDataLoader.countries.size() > 10);
        assertTrue(AppDataLoader.aircraftTypes.size() > 0);
        assertTrue(AppDataLoader.airplanes.size() > 0);
        // The tax catalog is loaded but expected to hold no entries.
        assertEquals(0, AppDataLoader.taxes.size());
        Airport jfk = null;
        for (Airport airport : AppDataLoader.airports) if ("JFK".equals(airport.getIataCode())) jfk = airport;
        // If no JFK entry exists, jfk stays null and this line throws rather than asserting.
        assertEquals("NYC", jfk.getCityCode());
    }

    @Test
    public void aMissingAssetLeavesItsListNull() {
        new AppDataLoader(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                // An AssetManager created directly, not the application's own, so the catalog
                // files are not found.
                return new AssetManager();
            }
        });
        assertNull(AppDataLoader.airports);
        assertNull(AppDataLoader.cities);
        assertNull(AppDataLoader.taxes);
    }
}
