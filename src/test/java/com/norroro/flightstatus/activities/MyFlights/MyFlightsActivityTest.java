/*
 * Tests the My Flights screen: locating the city from a GPS fix, its buttons, the barcode scan
 * round trip, and what happens when Dexter reports a denied permission. A Robolectric shadow
 * replaces Geocoder in every test of the class. Its static fields carry the answer in and the
 * asked position out, so setUp resets them together with the purchase flag. open, fix and
 * openWithFix grant location, simulate a position and wait for the screen's locality. scan and
 * deny play the parts of the other activities by building them and handing their results back.
 */
package com.norroro.flightstatus.activities.MyFlights;

import static com.norroro.flightstatus.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import com.karumi.dexter.DexterActivity;
import com.norroro.flightstatus.activities.FlightScheduleAirport.FlightSchedulesAirportActivity;

import app.catalog.model.Airport;
import app.config.AppConfig;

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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** My Flights: the located city, airports near me, the barcode scan, and the permission outcomes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyFlightsActivityTest.LocalityGeocoder.class)
public class MyFlightsActivityTest {

    /**
     * The device's geocoder: answers one address in the given locality (none when null) and keeps
     * the position it was asked about. (Robolectric's own ShadowGeocoder keeps its answer per
     * instance, and the screen makes a new Geocoder for each lookup.)
     */
    @Implements(Geocoder.class)
    public static class LocalityGeocoder {
        /**
         * Locality that the next lookup answers; null makes getFromLocation return an empty list.
         * It is static because each lookup goes through a new Geocoder instance.
         */
        static String locality;
        /**
         * Latitude and longitude of the last lookup, so a test can check the position the screen
         * passed on, including a wrapped longitude.
         */
        static double[] asked;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // maxResults is ignored; the answer holds at most one address.
            asked = new double[]{latitude, longitude};
            if (locality == null) return new ArrayList<>();
            // Only the locality is set on the address; the screen's city comes from it.
            Address address = new Address(Locale.UK);
            address.setLocality(locality);
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() {
        // isPurchased is static and shared by every test, so it is reset to keep one test's
        // purchase state out of the next.
        AppConfig.isPurchased = false;
        LocalityGeocoder.locality = null;
        LocalityGeocoder.asked = null;
        // Ends a permission request another screen left open (Dexter allows one at a time).
        shadowOf(Robolectric.buildActivity(DexterActivity.class).create().destroy().get()).clearNextStartedActivities();
    }

    @Test
    public void myFlightsLocatesTheCityRunsTheAddButtonAndBackLeaves() {
        // With the geocoder set to "London", a fix at 51.47, -0.45 should make the screen's
        // locality "London".
        MyFlightsActivity activity = openWithFix("London", 51.47, -0.45);

        // The geocoder must be asked about the exact fix, within a tolerance of 1e-9.
        assertArrayEquals(new double[]{51.47, -0.45}, LocalityGeocoder.asked, 1e-9);
        assertEquals("London", activity.locality);

        activity.binding.addButton.performClick();
        // The progress bar is still GONE right after the click and turns VISIBLE only once 400 ms
        // of looper time have passed, so it appears after a delay.
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void airportsNearMeOpensThePickerOnTheLocatedCity() {
        MyFlightsActivity activity = openWithFix("Paris", 48.86, 2.35);

        // The near-me button passes the located city to the airport picker as the "city" extra.
        activity.binding.nearMeButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlightSchedulesAirportActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Paris", intent.getStringExtra("city"));

        // The picker, opened from that intent, lists the airports of that city; for Paris the
        // expected order is Charles de Gaulle, then Orly.
        FlightSchedulesAirportActivity picker = Robolectric.buildActivity(FlightSchedulesAirportActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> names = new ArrayList<>();
        for (Airport airport : picker.adapter.airports) names.add(airport.getName());
        assertEquals(List.of("Paris Charles de Gaulle Airport", "Paris Orly Airport"), names);
    }

    @Test
    public void aScannedBarcodeComesBackToMyFlights() {
        // Camera is granted as well, so the barcode button goes straight to the scanner instead of
        // Dexter's permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        MyFlightsActivity activity = Robolectric.buildActivity(MyFlightsActivity.class).setup().get();

        scan(activity, Activity.RESULT_OK, new Intent()
                .putExtra("SCAN_RESULT", "5012345678900").putExtra("SCAN_RESULT_FORMAT", "EAN_13"));

        // A good scan shows two toasts, first the ID and then the format, so showedToast checks
        // the earlier one and getTextOfLatestToast the last.
        assertTrue(ShadowToast.showedToast("ID : 5012345678900"));
        assertEquals("FORMAT : EAN_13", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledScanShowsNotFound() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        MyFlightsActivity activity = Robolectric.buildActivity(MyFlightsActivity.class).setup().get();

        // A cancelled scan returns no data intent.
        scan(activity, Activity.RESULT_CANCELED, null);

        // Exactly one toast, reading "Not Found" in place of an ID.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("ID : Not Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFixWithNoAddressLeavesTheCityEmptyAndTheLongitudeIsWrapped() {
        // A longitude of 190 is out of range: the geocoder is asked about 190 - 360 = -170. With
        // no address, locality becomes "" rather than null.
        MyFlightsActivity activity = openWithFix(null, 51.47, 190.0);

        assertArrayEquals(new double[]{51.47, -170.0}, LocalityGeocoder.asked, 1e-9);
        assertEquals("", activity.locality);
        // An empty locality is still passed on, so the picker opens with an empty city.
        activity.binding.nearMeButton.performClick();
        assertEquals("", shadowOf(activity).getNextStartedActivity().getStringExtra("city"));
    }

    @Test
    public void deniedPermissionsOpenNothingButAppSettingsForLocation() {
        // No permission is granted here, so setup starts Dexter's request for location.
        MyFlightsActivity activity = Robolectric.buildActivity(MyFlightsActivity.class).setup().get();

        // Location refused with "don't ask again" opens this app's settings page, addressed by
        // package URI. No lookup runs, so locality stays null.
        deny(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertNull(activity.locality);

        // The barcode button asks for the camera; refusing it starts nothing and the screen stays
        // open.
        activity.binding.barcodeButton.performClick();
        deny(activity, Manifest.permission.CAMERA);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        activity.binding.nearMeButton.performClick();
        // With locality still null, the picker is opened with an empty city rather than a missing
        // one.
        assertEquals("", shadowOf(activity).getNextStartedActivity().getStringExtra("city"));
    }

    /** Leaving the screen before the device has a position, then coming back, still locates the city. */
    @Test
    public void leavingBeforeAFixAndComingBackStillLocatesTheCity() {
        // The geocoder's answer is set before the screen has any position.
        ActivityController<MyFlightsActivity> screen = open("Paris");
        // Pausing and resuming before a fix arrives must not stop the later fix from reaching the
        // lookup.
        screen.pause().resume();
        ShadowLooper.idleMainLooper();
        fix(screen.get(), 48.85, 2.35, "Paris");
    }

    private MyFlightsActivity openWithFix(String locality, double latitude, double longitude) {
        // The expected city is "" when the geocoder answers nothing, because the screen then
        // stores an empty locality.
        return fix(open(locality).get(), latitude, longitude, locality == null ? "" : locality);
    }

    /** The screen, with the location permission granted and a geocoder that answers the locality given. */
    private ActivityController<MyFlightsActivity> open(String locality) {
        // Location is granted before setup, so the screen does not start Dexter's request (compare
        // deniedPermissions…, which grants nothing).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocalityGeocoder.locality = locality;
        return Robolectric.buildActivity(MyFlightsActivity.class).setup();
    }

    /** Hands the device a position; waits until the looked-up city is the one expected. */
    private MyFlightsActivity fix(MyFlightsActivity activity, double latitude, double longitude, String city) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the listeners registered with the LocationManager.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        // The city shows up only after the lookup completes, so the helper polls for it instead of
        // asserting right away.
        waitFor(() -> city.equals(activity.locality));
        return activity;
    }

    /** The barcode button, the scanner screen, and the camera's answer handed back the way the host would. */
    private void scan(MyFlightsActivity activity, int resultCode, Intent cameraResult) {
        activity.binding.barcodeButton.performClick();
        ShadowLooper.idleMainLooper();
        // The scanner must be started for a result with request code 102, which is the code its
        // answer is handed back under.
        IntentForResult toScanner = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BarCodeActivity.class.getName(), toScanner.intent.getComponent().getClassName());
        assertEquals(102, toScanner.requestCode);

        // Built from the intent My Flights sent; on setup the scanner starts the ZXing SCAN action
        // for a result, limited to the listed one-dimensional formats.
        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, toScanner.intent).setup().get();
        IntentForResult toCamera = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", toCamera.intent.getAction());
        assertEquals("CODABAR,CODE_39,CODE_93,CODE_128,EAN_8,EAN_13,ITF,UPC_A,UPC_E", toCamera.intent.getStringExtra("SCAN_FORMATS"));
        // The camera's answer makes the scanner finish and set its own result from it.
        shadowOf(scanner).receiveResult(toCamera.intent, resultCode, cameraResult);
        assertTrue(scanner.isFinishing());

        // Hands the scanner's result back to My Flights under the original request, as Android
        // would when the scanner finishes.
        shadowOf(activity).receiveResult(toScanner.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Dexter's permission screen, answered "deny, don't ask again". */
    private void deny(MyFlightsActivity activity, String permission) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        // Only created: creating DexterActivity is enough for it to start the system permission
        // dialog, whose extra names the permission asked for.
        ActivityController<DexterActivity> dexter = Robolectric.buildActivity(DexterActivity.class, request).create();
        Intent systemDialog = shadowOf(dexter.get()).getNextStartedActivity();
        assertEquals(permission, systemDialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // Answers the request as denied for that one permission.
        dexter.get().onRequestPermissionsResult(42, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
        // Destroying Dexter ends its request so that the next one can begin; idling lets the
        // screen's denial callbacks run.
        dexter.destroy();
        ShadowLooper.idleMainLooper();
    }
}
