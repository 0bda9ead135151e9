package com.norroro.flightstatus.ui.Altimeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;
import com.norroro.flightstatus.ui.Home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    private FlightStatusActivity activity;

    @Before
    public void grantLocation() {
        OneAddressGeocoder.addresses = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void aPositionShowsTheAltitudeAndTheAddress() {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Nordallee 25, 85356 Munich, Germany");
        OneAddressGeocoder.addresses = Collections.singletonList(address);
        Altimeter2Fragment tool = openTool();
        setPosition(48.3538, 11.7861, 448.256);

        assertEquals("448.26", tool.binding.altitudeView.getText().toString());
        assertEquals("Nordallee 25, 85356 Munich, Germany", tool.binding.addressView.getText().toString());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(current() instanceof HomeFragment);
    }

    @Test
    public void noPositionShowsNotFoundAndNoAddressLeavesTheAddressEmpty() {
        Altimeter2Fragment tool = openTool();
        tool.updateAltitudeDisplay();
        assertEquals("not found!", tool.binding.altitudeView.getText().toString());

        setPosition(-33.9399, 151.1753, 6);
        assertEquals("6.0", tool.binding.altitudeView.getText().toString());
        assertEquals("", tool.binding.addressView.getText().toString());
    }

    private void setPosition(double latitude, double longitude, double altitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAltitude(altitude);
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
    }

    private Altimeter2Fragment openTool() {
        activity = Robolectric.buildActivity(FlightStatusActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity.bottomNavigation, R.id.navigation_home);
        click(current().getView(), R.id.altitude_meter);
        return (Altimeter2Fragment) current();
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
