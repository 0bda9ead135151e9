/*
 * Drives an airline's flight list into the flight map and checks what the map draws and how marker
 * taps move the selection. The list's RecyclerView is measured and laid out by hand so that a row
 * exists to click. The map is then built from the intent that the list started. The selection, the
 * marker tags and the route polyline are read back through the three helpers at the end, which
 * query the map's markers and text views.
 */
package com.norroro.flightstatus.activities;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static com.norroro.flightstatus.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.norroro.flightstatus.activities.ByAirlineFlights.ByAirlineFlightsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

/** The flight map, opened from a row of an airline's flight list (BA117, BA178, BA283). */
@RunWith(RobolectricTestRunner.class)
public class FlightsMapsActivityTest {

    /**
     * Airport positions the map is expected to use: flight 178 runs from JFK to LHR, so its route
     * starts at JFK and ends at LHR.
     */
    private static final LatLng JFK = new LatLng(40.6398, -73.7789);
    private static final LatLng LHR = new LatLng(51.47, -0.4543);

    @Test
    public void aRowShowsEveryListedFlightWithTheChosenOneSelected_aTapSelectsAnother_detailsAndBack() throws Exception {
        useAviationServer();
        Intent byAirline = new Intent(RuntimeEnvironment.getApplication(), ByAirlineFlightsActivity.class).putExtra("code_icao_airline", "BA");
        ByAirlineFlightsActivity list = Robolectric.buildActivity(ByAirlineFlightsActivity.class, byAirline).setup().get();
        // waitFor polls until the list's answer has arrived; laying the list out before then would
        // give it no rows.
        waitFor(() -> list.flights != null);
        // Robolectric draws no frames, so without this measure and layout the RecyclerView has no
        // children and getChildAt(1) would return null.
        list.binding.resultList.measure(0, 0);
        list.binding.resultList.layout(0, 0, 1080, 1920);
        // Row 1 is the second listed flight, BA178, which is why the map opens with selectedIndex
        // 1.
        list.binding.resultList.getChildAt(1).performClick();

        FlightsMapsActivity map = Robolectric.buildActivity(FlightsMapsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Runs the map's posted work (markers, polyline, camera) before the asserts read it.
        ShadowLooper.idleMainLooper();
        assertEquals("1: JFK|John F. Kennedy International Airport|LHR|London Heathrow Airport|178", selection(map));
        // Five markers: one arrival, one departure and one plane for each of the three listed
        // flights.
        assertEquals("[arrival, departure, flight, flight, flight]", tags(map));
        // The route passes through the selected plane's position between the two airports.
        assertEquals(Arrays.asList(JFK, plane(map, 1).getPosition(), LHR), map.map.getPolylines().get(0).getPoints());
        // the camera ends fitted to the route's airports
        LatLngBounds fitted = map.map.getCameraUpdate().getLatLngBounds();
        assertEquals(JFK + " " + LHR, fitted.southwest + " " + fitted.northeast);

        // Tapping flight 2's plane moves the selection to index 2, the LHR to LAX flight 283.
        map.map.clickMarker(plane(map, 2));
        assertEquals("2: LHR|London Heathrow Airport|LAX|Los Angeles International Airport|283", selection(map));
        // the earlier route is replaced, not added to
        assertEquals("[arrival, departure, flight, flight, flight]", tags(map));
        // Only one polyline remains after the second selection.
        assertEquals(1, map.map.getPolylines().size());
        assertEquals("Los Angeles", map.arrivalMarker.getSnippet());
        // An airport marker is not a plane, so tapping it leaves the selection at 2.
        map.map.clickMarker(map.departureMarker);
        assertEquals(2, map.selectedIndex);

        map.detailsView.performClick();
        Intent details = shadowOf(map).getNextStartedActivity();
        assertEquals(FlightDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the selected index as "position".
        assertEquals(2, details.getIntExtra("position", -1));
        map.backButton.performClick();
        assertTrue(map.isFinishing());
    }

    /**
     * Joins the selected index and the five route text views into one "|"-separated string, so a
     * single assert checks the whole panel.
     */
    private static String selection(FlightsMapsActivity map) {
        return map.selectedIndex + ": " + map.fromCityView.getText() + "|" + map.fromAirportView.getText() + "|"
                + map.toCityView.getText() + "|" + map.toAirportView.getText() + "|" + map.flightNumberView.getText();
    }

    private static String tags(FlightsMapsActivity map) {
        List<String> tags = new ArrayList<>();
        // String.valueOf writes a missing tag as "null" instead of throwing.
        for (Marker m : map.map.getMarkers()) tags.add(String.valueOf(m.getTag()));
        // Sorted so that the assert does not depend on the order in which the map added the
        // markers.
        Collections.sort(tags);
        return tags.toString();
    }

    /** The plane marker of the listed flight at index (snippet "ORIGIN-DEST,index"). */
    private static Marker plane(FlightsMapsActivity map, int index) {
        // The "flight" tag excludes the two airport markers, and the ",index" suffix of the
        // snippet picks the listed flight.
        for (Marker m : map.map.getMarkers()) if ("flight".equals(m.getTag()) && m.getSnippet().endsWith("," + index)) return m;
        throw new AssertionError("no marker for flight " + index);
    }
}
