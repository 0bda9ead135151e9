/*
 * Opens the scheduled list for LHR to JFK, checks the rows it shows, opens a row's route on the
 * flight map, and then points the server at a closed port to check the no-record state. open waits
 * until the loading view is GONE or the no-record view is VISIBLE, whichever is asked for. text
 * reads a row's five views into one string. reset clears the static FlightsMapsActivity.flights so
 * that a list set during this test does not reach other tests.
 */
package com.norroro.flightstatus.activities.SheduledFlights;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static com.norroro.flightstatus.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.gms.maps.model.LatLng;
import com.norroro.flightstatus.activities.FlightsMapsActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The scheduled list the host starts with depIata/arrIata: timetable departures between two airports. */
@RunWith(RobolectricTestRunner.class)
public class FlightListScheduledActivityTest {

    @After
    public void reset() {
        FlightsMapsActivity.flights = null;
    }

    @Test
    public void departuresFromTheFirstAirportArrivingAtTheSecond_aRowOpensItsRoute_aFailedAnswerShowsNoRecord() throws Exception {
        useAviationServer();
        FlightListScheduledActivity list = open(View.GONE);
        RecyclerView rows = list.binding.resultList;
        // Robolectric draws no frames, so the rows exist only after this measure and layout.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("117 LHR London Heathrow Airport>JFK John F. Kennedy International Airport", text(rows.getChildAt(0)));
        assertEquals("6135 LHR London Heathrow Airport>JFK John F. Kennedy International Airport", text(rows.getChildAt(1)));
        // Two departures go from LHR to JFK: flights 117 and 6135.
        assertEquals(2, rows.getChildCount());
        rows.getAdapter().notifyDataSetChanged(); // a tap before the rows are laid out again goes nowhere
        rows.getChildAt(1).performClick();
        // The stale row starts nothing.
        assertNull(shadowOf(list).getNextStartedActivity());
        // After a fresh layout the rows react to taps again.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);

        // Row 1 is flight 6135, whose route the map should show.
        rows.getChildAt(1).performClick();
        FlightsMapsActivity map = Robolectric.buildActivity(FlightsMapsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("6135 LHR London Heathrow Airport>JFK John F. Kennedy International Airport", map.flightNumberView.getText() + " "
                + map.fromCityView.getText() + " " + map.fromAirportView.getText() + ">" + map.toCityView.getText() + " " + map.toAirportView.getText());
        LatLng lhr = new LatLng(51.47, -0.4543);
        // The points are departure, plane and arrival; for this flight the plane sits at LHR, so
        // LHR appears twice.
        assertEquals(Arrays.asList(lhr, lhr, new LatLng(40.6398, -73.7789)), map.map.getPolylines().get(0).getPoints());
        assertEquals("New York", map.arrivalMarker.getSnippet());
        // A route opened from the scheduled list hides the details button.
        assertEquals(View.GONE, map.detailsView.getVisibility());

        // Port 1 refuses the connection; the new list must show no record and hide its loading
        // view.
        System.setProperty("aviation.base.url", "http://127.0.0.1:1/v2/public/");
        assertEquals(View.GONE, open(View.VISIBLE).binding.loadingContainer.getVisibility());
    }

    /** LHR to JFK, once the loading view (GONE) or the no-record view (VISIBLE) has the visibility asked. */
    private static FlightListScheduledActivity open(int visibility) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlightListScheduledActivity.class)
                .putExtra("depIata", "LHR").putExtra("arrIata", "JFK");
        FlightListScheduledActivity list = Robolectric.buildActivity(FlightListScheduledActivity.class, intent).setup().get();
        // GONE means waiting for loading to end, and VISIBLE means waiting for the no-record
        // panel.
        View view = visibility == View.GONE ? list.binding.loadingContainer : list.binding.noRecordContainer;
        waitFor(() -> view.getVisibility() == visibility);
        return list;
    }

    private static String text(View row) {
        // Flight number, from city and airport, then ">" and the destination city and airport, in
        // the same layout as the asserts.
        return ((TextView) row.findViewById(R.id.flight_num)).getText() + " " + ((TextView) row.findViewById(R.id.f_city)).getText() + " "
                + ((TextView) row.findViewById(R.id.f_airport)).getText() + ">" + ((TextView) row.findViewById(R.id.t_city)).getText() + " "
                + ((TextView) row.findViewById(R.id.t_airport)).getText();
    }
}
