package com.norroro.flightstatus.ui.AirDistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;
import com.norroro.flightstatus.ui.Home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.catalog.model.City;

/** The air distance tool: two cities, a great-circle line on the map and the distance in km. */
@RunWith(RobolectricTestRunner.class)
public class AirDistanceFragmentTest {

    private FlightStatusActivity activity;

    @Test
    public void londonToNewYorkDrawsTheLineAndShowsTheDistanceInKm() throws Exception {
        AirDistanceFragment tool = openTool();
        pick(tool.binding.fromEdt, "Lon");
        pick(tool.binding.toEdt, "New");

        assertEquals("London", tool.binding.fromCityText.getText().toString());
        assertEquals("New York", tool.binding.toCityText.getText().toString());
        assertEquals(1, tool.googleMap.getPolylines().size());
        Polyline line = tool.googleMap.getPolylines().get(0);
        assertTrue(line.isGeodesic());
        assertEquals(new LatLng(51.5074, -0.1278), line.getPoints().get(0));
        assertEquals(new LatLng(40.7128, -74.006), line.getPoints().get(1));
        assertNotNull(tool.googleMap.getCameraUpdate());
        // about 5570 km on a sphere; Location.distanceTo measures on the WGS84 ellipsoid
        String km = tool.binding.distanceText.getText().toString();
        assertTrue(km, km.matches("\\d+(\\.\\d{1,2})?"));
        assertEquals(5585.2, Double.parseDouble(km), 0.1);

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(current() instanceof HomeFragment);
    }

    @Test
    public void onlyPickingTheArrivalDrawsAndOnlyOnceBothArePicked() throws Exception {
        AirDistanceFragment tool = openTool();
        String blank = tool.binding.distanceText.getText().toString();
        pick(tool.binding.toEdt, "Par");
        assertTrue(tool.googleMap.getPolylines().isEmpty());
        assertEquals(blank, tool.binding.distanceText.getText().toString());
        pick(tool.binding.fromEdt, "Lon");
        assertTrue(tool.googleMap.getPolylines().isEmpty());
        pick(tool.binding.toEdt, "Par");
        assertEquals(343.9, Double.parseDouble(tool.binding.distanceText.getText().toString()), 0.1);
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

    private AirDistanceFragment openTool() {
        activity = Robolectric.buildActivity(FlightStatusActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity.bottomNavigation, R.id.navigation_home);
        click(current().getView(), R.id.air_distance);
        return (AirDistanceFragment) current();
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
