/*
 * Drives the altimeter tool under Robolectric, with a shadow Geocoder that returns a list chosen
 * per test and GPS positions fed through the shadow LocationManager. Fine location is granted
 * before each test so the tool can listen for positions, and setPosition idles the main looper so
 * a position is delivered before the altitude is read. The default locale is saved and restored
 * because one test switches it.
 */
package com.norroro.flightstatus.ui.Altimeter;

import static com.norroro.flightstatus.TestSupport.waitFor;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.click;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.current;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openDashboard;
import static com.norroro.flightstatus.ui.Home.DashboardTestSupport.openTool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;
import com.norroro.flightstatus.ui.Home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The altimeter: with the location permission and a position, the altitude and the address. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Altimeter2FragmentTest.OneAddressGeocoder.class)
public class Altimeter2FragmentTest {

    /** Every Geocoder answers with these addresses (the fragment makes its own). */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        /**
         * Static so the test can set it before the fragment makes its Geocoder; reset in
         * grantLocation so one test's address never reaches another.
         */
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The same list for any point and any maxResults; an empty list means no address.
            return addresses;
        }
    }

    private FlightStatusActivity activity;

    @Before
    public void grantLocation() {
        OneAddressGeocoder.addresses = new ArrayList<>();
        // Granted before the dashboard opens, so the tool sees the permission when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Captured when JUnit creates the test instance, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void aPositionShowsTheAltitudeAndTheAddress() {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Nordallee 25, 85356 Munich, Germany");
        OneAddressGeocoder.addresses = Collections.singletonList(address);
        activity = openDashboard();
        Altimeter2Fragment tool = openTool(activity, R.id.altitude_meter);
        setPosition(48.3538, 11.7861, 448.256);

        // The altitude 448.256 is shown rounded to two decimals, 448.26.
        assertEquals("448.26", tool.binding.altitudeView.getText().toString());
        // The address can arrive after the altitude, so the test polls for it.
        waitFor(() -> "Nordallee 25, 85356 Munich, Germany".equals(tool.binding.addressView.getText().toString()));
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(current(activity) instanceof HomeFragment);
    }

    @Test
    public void noPositionShowsNotFoundAndNoAddressLeavesTheAddressEmpty() {
        activity = openDashboard();
        Altimeter2Fragment tool = openTool(activity, R.id.altitude_meter);
        // Called before any position, so there is no location and the not-found text shows.
        tool.updateAltitudeDisplay();
        assertEquals("not found!", tool.binding.altitudeView.getText().toString());

        setPosition(-33.9399, 151.1753, 6);
        // Rounding does not pad to two places: 6 shows as 6.0, as 520.5 later shows as 520.5.
        assertEquals("6.0", tool.binding.altitudeView.getText().toString());
        // The shadow returns the empty list set in grantLocation, and the address view ends up
        // empty.
        waitFor(() -> tool.binding.addressView.getText().toString().isEmpty());
    }

    /** On a phone that writes decimals with a comma, leaving the screen and coming back, the altitude still shows. */
    @Test
    public void aCommaLocaleAndAPauseStillShowTheAltitude() {
        // The German locale writes decimals with a comma, yet the altitude below is still expected
        // with a dot.
        Locale.setDefault(Locale.GERMANY);
        // Built directly, so home is selected from the bottom navigation before the tool is
        // opened.
        ActivityController<FlightStatusActivity> screen = Robolectric.buildActivity(FlightStatusActivity.class, new Intent()).setup();
        activity = screen.get();
        ShadowLooper.idleMainLooper();
        click(activity.bottomNavigation, R.id.navigation_home);
        Altimeter2Fragment tool = openTool(activity, R.id.altitude_meter);
        setPosition(48.3538, 11.7861, 448.256);
        assertEquals("448.26", tool.binding.altitudeView.getText().toString());

        // After the screen pauses and resumes, the tool must still receive positions, as the new
        // altitude below shows.
        screen.pause().resume();
        ShadowLooper.idleMainLooper();
        setPosition(48.3538, 11.7861, 520.5);
        assertEquals("520.5", tool.binding.altitudeView.getText().toString());
    }

    private void setPosition(double latitude, double longitude, double altitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAltitude(altitude);
        // The shadow LocationManager hands the position to the listeners registered for it.
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Idling runs the delivery and any UI update posted to the main thread.
        ShadowLooper.idleMainLooper();
    }
}
