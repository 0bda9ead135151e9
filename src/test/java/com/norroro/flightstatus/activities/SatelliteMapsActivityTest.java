/*
 * Checks the satellite map: reaching it from the main screen, selecting a satellite by marker or
 * by search, the details screen, reuse of the list kept in AppConfig.satellites, and the no-record
 * panel when the answer fails or is empty. The aviation.base.url system property chooses the
 * server the screen asks. setUp and tearDown clear AppConfig.satellites and that property so each
 * test starts with a fresh request. The answer arrives asynchronously, so loaded and
 * assertNoRecord wait for one outcome or the other. markerTitled and assertShown read the markers
 * and the info panel back.
 */
package com.norroro.flightstatus.activities;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static com.norroro.flightstatus.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.model.satellite.SatelliteRecord;

/** The satellite map and a satellite's details, against the aviation data server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SatelliteMapsActivityTest {

    /**
     * Holds the JSON files for the empty-data server in failedOrEmptyAnswerShowsNoRecord; JUnit
     * deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // The satellite list is static and kept for the session; if a test left it set, the map
        // would skip its request.
        AppConfig.satellites = null;
        AppConfig.isPurchased = false;
        useAviationServer();
    }

    @After
    public void tearDown() {
        AppConfig.satellites = null;
        // Tests point this property at a closed port, and that must not reach the next test.
        System.clearProperty("aviation.base.url");
    }

    /** The main screen's satellite shortcut -> markers -> tap one -> search and pick one -> details -> back. */
    @Test
    public void shortcutMapShowsTappedOrSearchedSatelliteAndOpensItsDetails() {
        FlightStatusActivity main = Robolectric.buildActivity(FlightStatusActivity.class).setup().get();
        main.findViewById(R.id.satellite).performClick();
        // The shortcut starts its screen only after a delay, so 1500 ms of looper time are run
        // before reading the started intents.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent open = shadowOf(main).getNextStartedActivity();
        // Skips intents until the map's; if none matches, open ends as null.
        while (open != null && !SatelliteMapsActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(main).getNextStartedActivity(); // the non-buyer's premium gate comes first
        }
        SatelliteMapsActivity map = loaded(Robolectric.buildActivity(SatelliteMapsActivity.class, open).setup().get());
        GoogleMap googleMap = map.googleMap;

        // One marker per satellite in the server's list: twelve.
        assertEquals(12, googleMap.getMarkers().size());
        assertEquals(View.GONE, map.binding.loadingContainer.getVisibility());
        assertEquals("ISS (ZARYA)", map.binding.name.getText().toString()); // position 0 opens first

        googleMap.clickMarker(markerTitled(googleMap, "CSS (TIANHE)"));
        assertShown(map, "CSS (TIANHE)", "PRC", "LARGE", "PAYLOAD");
        // The camera is fitted to the selected satellite, so the bounds' northeast corner is its
        // position, 12.9, 101.8.
        assertEquals(new LatLng(12.9, 101.8), googleMap.getCameraUpdate().getLatLngBounds().northeast);

        AutoCompleteTextView search = map.binding.satelliteSearchInput;
        search.requestFocus();
        // Typing "m" narrows the suggestions to one satellite, METOP-B.
        search.setText("m");
        ShadowLooper.idleMainLooper();
        assertEquals(1, search.getAdapter().getCount());
        assertEquals("METOP-B", ((SatelliteRecord) search.getAdapter().getItem(0)).getName());
        ListView suggestions = new ListView(map); // a tap on the first row of the drop-down
        suggestions.setAdapter(search.getAdapter());
        // The drop-down is not shown in the test, so the item listener is called directly with row
        // 0.
        search.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        assertShown(map, "METOP-B", "EUME", "LARGE", "PAYLOAD");
        assertEquals("METOP-B", search.getText().toString());
        // The camera moves to METOP-B at 71.5, 24.6.
        assertEquals(new LatLng(71.5, 24.6), googleMap.getCameraUpdate().getLatLngBounds().northeast);

        map.binding.details.performClick();
        Intent details = shadowOf(map).getNextStartedActivity();
        assertEquals(SatelliteDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The "position" extra indexes AppConfig.satellites, so it must resolve to METOP-B.
        assertEquals("METOP-B", AppConfig.satellites.get(details.getIntExtra("position", -1)).getName());

        map.binding.back.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(map.isFinishing());
    }

    /** The map's details for the tapped satellite shows its whole record; back leaves. */
    @Test
    public void detailsShowTheTappedSatellitesWholeRecord() {
        // Opened without an intent, then GOES 16 is tapped so that the details screen shows that
        // record.
        SatelliteMapsActivity map = loaded(Robolectric.buildActivity(SatelliteMapsActivity.class).setup().get());
        map.googleMap.clickMarker(markerTitled(map.googleMap, "GOES 16"));
        map.binding.details.performClick();
        SatelliteDetailsActivity details = Robolectric.buildActivity(SatelliteDetailsActivity.class,
                shadowOf(map).getNextStartedActivity()).setup().get();

        String[] shown = {
                details.binding.nameView.getText().toString(), details.binding.codeView.getText().toString(),
                details.binding.intldesView.getText().toString(), details.binding.typeView.getText().toString(),
                details.binding.countryView.getText().toString(), details.binding.periodView.getText().toString(),
                details.binding.inclinationView.getText().toString(), details.binding.apogeeView.getText().toString(),
                details.binding.perigeeView.getText().toString(), details.binding.sizeView.getText().toString(),
                details.binding.launchDateView.getText().toString()};
        // All eleven shown fields are joined with "|" so a single assert checks the whole record
        // in order.
        assertEquals("GOES 16|41866|2016-071A|PAYLOAD|US|1436.1|0.07|35800|35775|LARGE|2016-11-19", String.join("|", shown));

        details.binding.backButton.performClick();
        assertTrue(details.isFinishing());
    }

    /** The list is kept for the session: a second map draws it without asking the server again. */
    @Test
    public void secondMapReusesKeptListWithoutRequest() {
        // The first map fills AppConfig.satellites; afterwards the URL points at a closed port, so
        // any new request could only fail.
        loaded(Robolectric.buildActivity(SatelliteMapsActivity.class).setup().get());
        System.setProperty("aviation.base.url", "http://127.0.0.1:1/v2/public/");
        SatelliteMapsActivity again = Robolectric.buildActivity(SatelliteMapsActivity.class,
                new Intent().putExtra("position", 4)).setup().get();
        ShadowLooper.idleMainLooper();
        // call stays null, which means the second map made no request.
        assertNull(again.call);
        assertEquals(12, again.googleMap.getMarkers().size());
        // "position" 4 selects TERRA from the kept list.
        assertShown(again, "TERRA", "US", "LARGE", "PAYLOAD");
        // the camera stays on the satellite opened, not on the ones plotted after it
        assertEquals(new LatLng(-45.0, 170.4), again.googleMap.getCameraUpdate().getLatLngBounds().northeast);
        assertEquals(View.GONE, again.binding.noRecordContainer.getVisibility());
    }

    /** A failed answer (closed port) and an empty one both end loading with the no-record panel, no markers, no details. */
    @Test
    public void failedOrEmptyAnswerShowsNoRecord() throws Exception {
        // Port 1 refuses the connection, so the first request fails.
        System.setProperty("aviation.base.url", "http://127.0.0.1:1/v2/public/");
        assertNoRecord(Robolectric.buildActivity(SatelliteMapsActivity.class).setup().get());

        File dir = tmp.newFolder();
        // Each data file holds an empty JSON array, so the server answers with an empty list.
        for (String name : new String[]{"flights", "timetable", "flightsHistory", "satelliteDetails"}) {
            Files.write(new File(dir, name + ".json").toPath(), "[]".getBytes());
        }
        // AviationServer.start reads its data folder from this property. Port 0 lets it pick a
        // free port, and it returns that port for the URL. The property is cleared in finally
        // whether or not the start succeeds.
        System.setProperty("aviation.data.dir", dir.getPath());
        try {
            System.setProperty("aviation.base.url", "http://127.0.0.1:" + aviation.AviationServer.start(0) + "/v2/public/");
        } finally {
            System.clearProperty("aviation.data.dir");
        }
        SatelliteMapsActivity empty = Robolectric.buildActivity(SatelliteMapsActivity.class).setup().get();
        assertNoRecord(empty);

        empty.binding.goBack.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(empty.isFinishing());
    }

    private static void assertNoRecord(SatelliteMapsActivity map) {
        // Waits for the panel, because the failure reaches the screen asynchronously.
        waitFor(() -> map.binding.noRecordContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, map.binding.loadingContainer.getVisibility());
        assertEquals(0, map.googleMap.getMarkers().size());
        // A failed request can leave the list null and an empty answer can leave it empty; both
        // count as no record.
        assertTrue(AppConfig.satellites == null || AppConfig.satellites.isEmpty());
        assertFalse(map.binding.details.isEnabled());
    }

    private static SatelliteMapsActivity loaded(SatelliteMapsActivity map) {
        // Markers appear only after the list has been drawn, so a non-empty marker list marks the
        // end of loading.
        waitFor(() -> map.googleMap != null && !map.googleMap.getMarkers().isEmpty());
        return map;
    }

    private static Marker markerTitled(GoogleMap map, String title) {
        for (Marker m : map.getMarkers()) {
            if (title.equals(m.getTitle())) return m;
        }
        throw new AssertionError("no marker " + title);
    }

    private static void assertShown(SatelliteMapsActivity map, String name, String country, String size, String type) {
        // Name, country, size and type are compared as one "|"-joined string so that a mismatch
        // shows every field.
        assertEquals(name + "|" + country + "|" + size + "|" + type, map.binding.name.getText() + "|"
                + map.binding.country.getText() + "|" + map.binding.size.getText() + "|" + map.binding.type.getText());
    }
}
