/*
 * Opens flight details the way the app hands them on. An airline list for EK is loaded from the
 * local aviation server, its flights are copied into AppConfig.flights, and FlightDetailsActivity
 * is started with a position into that list. The tests then read the status strip, the header,
 * aircraft and tile bindings, the SharedPreferences entries written for recent and favourite
 * flights, and the share intent. The static recent and favourite lists are emptied before each
 * test, and open resets the base URL on every call.
 */
package com.norroro.flightstatus.activities;

import static org.junit.Assert.*;
import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static com.norroro.flightstatus.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.ByAirlineFlights.ByAirlineFlightsActivity;
import com.norroro.flightstatus.ui.Archive.ArchiveActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.LocalDate;
import java.util.ArrayList;

import app.config.AppConfig;
import app.databinding.FlightDetailsBaseBinding;
import app.databinding.FlightDetailsTilesBaseBinding;

/** Flight details, for a flight of a live flight list (Emirates: EK1, EK215, EK500). */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsActivityTest {

    /**
     * ArchiveActivity holds recent and favourite flights in static lists, which would otherwise
     * carry entries from an earlier test into this one.
     */
    @Before
    public void emptyHistory() {
        ArchiveActivity.recentFlights = new ArrayList<>();
        ArchiveActivity.favouriteFlights = new ArrayList<>();
    }

    @Test
    public void statusAirlineAircraftAndTimesShown_recentStored_favouriteTogglesOnAndOff_shared() throws Exception {
        FlightDetailsActivity details = open(0, true);
        // The details load on another thread; the test takes a non-empty shareText as the sign
        // that they have been shown.
        waitFor(() -> details.shareText.length() > 0);
        assertEquals("en-route", status(details, 0).getText().toString());
        // Item 0 of the strip holds the flight's current status and is the one coloured cta_brown;
        // item 1 must use another colour.
        assertEquals(details.getColor(R.color.cta_brown), status(details, 0).getCurrentTextColor());
        assertNotEquals(details.getColor(R.color.cta_brown), status(details, 1).getCurrentTextColor());
        assertEquals("Emirates", details.binding.airlineName.getText().toString());
        // header joins the eight header views with '|'; the last field is the delay label "10
        // min".
        assertEquals("EK1|DXB|Dubai|Dubai International Airport|LHR|London|London Heathrow Airport|10 min",
                header(details.binding));
        assertEquals("Airbus A380-800|A6-EDA|Emirates", details.binding.aircraftBinding.title.getText() + "|"
                + details.binding.aircraftBinding.numberRegistration.getText() + "|" + details.binding.aircraftHistoryBinding.planeOwner.getText());
        FlightDetailsTilesBaseBinding tiles = details.binding.tilesBinding;
        // A departure at 07:45 and an arrival at 11:50 give the 04h 05m flight time shown on the
        // tile.
        assertEquals("07:45 AM|11:50 AM|04h 05m|3|A2|905.2 km/h", tiles.departureTime.getText() + "|" + tiles.arrivalTime.getText()
                + "|" + tiles.flightTotalTime.getText() + "|" + tiles.depTerminal.getText() + "|" + tiles.depGate.getText() + "|" + tiles.speed.getText());

        // Opening the details must already have written the flight into RecentFlights; the quotes
        // around EK1 match it as a JSON string value.
        SharedPreferences prefs = details.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
        assertTrue(prefs.getString("RecentFlights", "").contains("\"EK1\""));
        // Each click flips the stored state and the icon. The first click adds EK1 and shows
        // ic_favorite, and the second click removes it and shows ic_favourite_not.
        details.binding.favouriteButton.performClick();
        assertTrue(prefs.getString("FavouriteFlights", "").contains("\"EK1\""));
        assertEquals(R.drawable.ic_favorite, shadowOf(details.binding.favouriteButton.getDrawable()).getCreatedFromResId());
        details.binding.favouriteButton.performClick();
        assertFalse(prefs.getString("FavouriteFlights", "").contains("EK1"));
        assertEquals(R.drawable.ic_favourite_not, shadowOf(details.binding.favouriteButton.getDrawable()).getCreatedFromResId());

        details.binding.shareButton.performClick();
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The expected text uses LocalDate.now(), so both dates in the share text must be today's
        // date.
        String day = LocalDate.now().toString();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Flight EK1 (en-route)\nFrom: DXB " + day
                + " 07:45 AM\nTo: LHR " + day + " 11:50 AM\nFlight time: 04h 05m\n"));
    }

    @Test
    public void anUnknownAirplaneHidesTheAircraft_withoutATimetableShareSendsTheDefaultText() throws Exception {
        // Position 2 is EK500, opened with the base URL pointing at an unreachable address so that
        // the details screen's own requests fail.
        FlightDetailsActivity details = open(2, false);
        // For a landed flight the highlighted item is index 1, not index 0.
        assertEquals("EK500 landed", details.flight.getFlight().getIataNumber() + " " + status(details, 1).getText());
        assertEquals(details.getColor(R.color.cta_brown), status(details, 1).getCurrentTextColor());
        // When the airplane is unknown, both the aircraft container and the history container are
        // hidden.
        assertEquals(View.GONE, details.binding.aircraftContainer.getVisibility());
        assertEquals(View.GONE, details.binding.historyContainer.getVisibility());
        // Without timetable data the share text falls back to the install message with the store
        // link.
        details.binding.shareButton.performClick();
        assertTrue(shadowOf(details).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Install this app to view your Flight Details:\nhttps://play.google.com/store/apps/details?id="));
    }

    /** An overnight flight lands the next day. */
    @Test
    public void anOvernightFlightTimeEndsTheNextDay() throws Exception {
        // From 23:30 to 01:15 the next day is 30 minutes to midnight plus 1 h 15 min, which gives
        // 01h 45m. The date part must therefore roll over instead of the time going negative.
        FlightDetailsActivity details = open(1, false);
        assertEquals("01h 45m", details.durationBetween("2000-01-01T23:30:00.000", "2000-01-02T01:15:00.000"));
    }

    /** Emirates' live flights as the airline list hands them on, then the details of one, with or without a timetable server. */
    private static FlightDetailsActivity open(int position, boolean timetable) throws Exception {
        // This call always sets the base URL back to the local server, which undoes the
        // unreachable address set by an earlier call.
        useAviationServer();
        Intent byAirline = new Intent(RuntimeEnvironment.getApplication(), ByAirlineFlightsActivity.class).putExtra("code_icao_airline", "EK");
        ByAirlineFlightsActivity list = Robolectric.buildActivity(ByAirlineFlightsActivity.class, byAirline).setup().get();
        // The list loads asynchronously, and flights stays null until the answer arrives.
        waitFor(() -> list.flights != null);
        // The details screen is given only a position, so the list it indexes is placed in
        // AppConfig.flights before the screen is built.
        AppConfig.flights = list.flights;
        // Switching the URL only after the list has loaded keeps the list, but sends the details
        // screen's own requests to port 1 on loopback.
        if (!timetable) System.setProperty("aviation.base.url", "http://127.0.0.1:1/v2/public/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlightDetailsActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(FlightDetailsActivity.class, intent).setup().get();
    }

    private static String header(FlightDetailsBaseBinding b) {
        // The separator goes before every value except while s is still empty, which gives "a|b|c"
        // with no leading bar.
        String s = "";
        for (TextView v : new TextView[]{b.flightNumber, b.fromCode, b.fromCity, b.fromAirport, b.toCode, b.toCity, b.toAirport, b.delay})
            s += (s.isEmpty() ? "" : "|") + v.getText();
        return s;
    }

    /** The label of the status strip's item at index. */
    private static TextView status(FlightDetailsActivity details, int index) {
        // Rows exist only after layout. Measuring the strip and laying it out 4000 px wide lets
        // findViewHolderForAdapterPosition return a holder for the index.
        details.recyclerView.measure(0, 0);
        details.recyclerView.layout(0, 0, 4000, 300);
        return details.recyclerView.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.status);
    }
}
