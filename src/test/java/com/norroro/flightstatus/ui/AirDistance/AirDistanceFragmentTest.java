/*
 * Drives the air distance tool opened from the dashboard: once two cities are picked, the fragment
 * draws a geodesic line between their coordinates, moves the camera and writes the distance in km.
 * The second test checks that the line is drawn only when the arrival is picked while a departure
 * is already set, and the third that the distance does not need the map.
 */
package com.norroro.flightstatus.ui.AirDistance;

import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.current;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openDashboard;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openTool;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.pickCity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;
import com.norroro.flightstatus.ui.Home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The air distance tool: two cities, a great-circle line on the map and the distance in km. */
@RunWith(RobolectricTestRunner.class)
public class AirDistanceFragmentTest {

    @Test
    public void londonToNewYorkDrawsTheLineAndShowsTheDistanceInKm() {
        FlightStatusActivity activity = openDashboard();
        AirDistanceFragment tool = openTool(activity, R.id.air_distance);
        pickCity(tool.binding.fromEdt, "Lon");
        pickCity(tool.binding.toEdt, "New");

        assertEquals("London", tool.binding.fromCityText.getText().toString());
        assertEquals("New York", tool.binding.toCityText.getText().toString());
        // Exactly one line, running from the departure point to the arrival point in that order.
        assertEquals(1, tool.googleMap.getPolylines().size());
        Polyline line = tool.googleMap.getPolylines().get(0);
        assertTrue(line.isGeodesic());
        assertEquals(new LatLng(51.5074, -0.1278), line.getPoints().get(0));
        assertEquals(new LatLng(40.7128, -74.006), line.getPoints().get(1));
        assertNotNull(tool.googleMap.getCameraUpdate());
        // about 5570 km on a sphere; Location.distanceTo measures on the WGS84 ellipsoid
        String km = tool.binding.distanceText.getText().toString();
        // The distance is plain digits with at most two decimals and no grouping separator.
        assertTrue(km, km.matches("\\d+(\\.\\d{1,2})?"));
        assertEquals(5585.2, Double.parseDouble(km), 0.1);

        // Back from the tool returns to the dashboard's home fragment.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(current(activity) instanceof HomeFragment);
    }

    @Test
    public void onlyPickingTheArrivalDrawsAndOnlyOnceBothArePicked() {
        FlightStatusActivity activity = openDashboard();
        AirDistanceFragment tool = openTool(activity, R.id.air_distance);
        // Kept so the test can show the text stays untouched until both cities exist.
        String blank = tool.binding.distanceText.getText().toString();
        pickCity(tool.binding.toEdt, "Par");
        assertTrue(tool.googleMap.getPolylines().isEmpty());
        assertEquals(blank, tool.binding.distanceText.getText().toString());
        pickCity(tool.binding.fromEdt, "Lon");
        // Picking the departure after the arrival draws nothing; the line and distance come only
        // when the arrival is picked again.
        assertTrue(tool.googleMap.getPolylines().isEmpty());
        pickCity(tool.binding.toEdt, "Par");
        // London to Paris, about 344 km.
        assertEquals(343.9, Double.parseDouble(tool.binding.distanceText.getText().toString()), 0.1);
    }

    /** Cities picked before the map has arrived: the distance alone. */
    @Test
    public void citiesPickedBeforeTheMapArrivesShowTheDistance() {
        AirDistanceFragment tool = openTool(openDashboard(), R.id.air_distance);
        // Nulling the field shows the distance is worked out without a map object.
        tool.googleMap = null; // the map not delivered yet
        pickCity(tool.binding.fromEdt, "Lon");
        pickCity(tool.binding.toEdt, "Par");
        assertEquals(343.9, Double.parseDouble(tool.binding.distanceText.getText().toString()), 0.1);
    }
}
