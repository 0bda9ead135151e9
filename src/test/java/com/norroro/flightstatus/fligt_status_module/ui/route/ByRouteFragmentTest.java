/*
 * Drives the route tab, the main screen's start destination, through city suggestions, the premium
 * gate and the flight list it opens. Cities are picked from the autocomplete popup so their codes,
 * not just their text, reach the search intent; a buyer skips the gate. The list activity is built
 * from that intent and polled until loading ends, and one test feeds its callback a handmade
 * answer to check how each flight's airports are matched. The purchase flag and server setup are
 * reset around every test.
 */
package com.norroro.flightstatus.fligt_status_module.ui.route;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static com.norroro.flightstatus.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.PremiumInnerActivity;
import com.norroro.flightstatus.activities.ElraLix.FlightTrackerListActivity;
import com.norroro.flightstatus.activities.FlightsMapsActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.flight.model.FlightRecord;
import elralix.ElraLixCallback;
import retrofit2.Response;

/** Search by route (main screen, first tab) and the route flight list it opens. */
@RunWith(RobolectricTestRunner.class)
public class ByRouteFragmentTest {

    @Before
    @After
    public void reset() throws Exception {
        AppConfig.isPurchased = false;
        useAviationServer();
    }

    @Test
    public void pickedCitiesSearchThroughTheGateListsTheFlightsBetweenThem() throws Exception {
        ByRouteFragment route = routeTab();
        pick(route.binding.fromInput, "new", "New York");
        pick(route.binding.toInput, "lon", "London");
        route.binding.searchButton.performClick();
        Intent gate = shadowOf(route.getActivity()).getNextStartedActivity();
        assertEquals(PremiumInnerActivity.class.getName(), gate.getComponent().getClassName());
        // Picking New York and London gives the city codes NYC and LON, and the route flag marks
        // the gate as opened from this tab.
        assertEquals("NYC-LON true", gate.getStringExtra("depIata") + "-" + gate.getStringExtra("arrIata") + " " + gate.getBooleanExtra("route", false));
        PremiumInnerActivity premium = Robolectric.buildActivity(PremiumInnerActivity.class, gate).setup().get();
        // Continuing with ads does not start the next screen at once; the looper clock is advanced
        // 1100 ms so the delayed start runs.
        premium.binding.continueAds.performClick();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);

        // This intent carries the route codes on to the list screen.
        Intent next = shadowOf(premium).getNextStartedActivity();
        FlightTrackerListActivity list = Robolectric.buildActivity(FlightTrackerListActivity.class, next).setup().get();
        waitFor(() -> list.binding.loadingContainer.getVisibility() == View.GONE);
        // the live flights from New York's airports to London's, names resolved from the catalogs
        assertEquals("178 100 ", numbers(list.binding.resultList));
        assertEquals("London Heathrow Airport", ((TextView) list.binding.resultList.getChildAt(1).findViewById(R.id.t_airport)).getText());
        assertEquals("New York-London", list.flights.get(1).getFromCityName() + "-" + list.flights.get(1).getToCityName());
        // The box narrows the loaded flights by part of the number: "10" keeps 100 and drops 178.
        list.binding.airlineInput.setText("10");
        assertEquals("100 ", numbers(list.binding.resultList));
        list.binding.resultList.getChildAt(0).performClick();
        Intent map = shadowOf(list).getNextStartedActivity();
        assertEquals(FlightsMapsActivity.class.getName(), map.getComponent().getClassName());
        // The map gets a position into AppConfig.flights, and it resolves to AA100, the row tapped
        // after filtering.
        assertEquals("AA100", AppConfig.flights.get(map.getIntExtra("position", -1)).getFlight().getIataNumber());
    }

    @Test
    public void aBuyerGoesStraightToTheList_noOrFailedAnswerShowsNoRecordAndTheBoxStillTakesText() throws Exception {
        AppConfig.isPurchased = true;
        ByRouteFragment route = routeTab();
        // typed, but no suggestion picked: the codes stay empty and no flight matches
        route.binding.fromInput.setText("Paris");
        route.binding.searchButton.performClick();
        Intent next = shadowOf(route.getActivity()).getNextStartedActivity();
        assertEquals(FlightTrackerListActivity.class.getName(), next.getComponent().getClassName());
        FlightTrackerListActivity empty = Robolectric.buildActivity(FlightTrackerListActivity.class, next).setup().get();
        waitFor(() -> empty.binding.loadingContainer.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.binding.noRecordContainer.getVisibility());
        // Typing into the filter of an empty list leaves it empty.
        empty.binding.airlineInput.setText("1");
        assertEquals("", numbers(empty.binding.resultList));

        System.setProperty("aviation.base.url", "http://127.0.0.1:1/v2/public/");
        // A copy of the earlier intent with real codes, so a request is made and fails against the
        // port rather than simply matching nothing.
        Intent between = new Intent(next).putExtra("depIata", "NYC").putExtra("arrIata", "LON");
        FlightTrackerListActivity failed = Robolectric.buildActivity(FlightTrackerListActivity.class, between).setup().get();
        waitFor(() -> failed.binding.noRecordContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.binding.loadingContainer.getVisibility());
    }

    /** A flight whose departure lacks a code is not judged by the airports of the flight before it. */
    @Test
    public void eachFlightIsJudgedByItsOwnAirports() throws Exception {
        Intent between = new Intent(RuntimeEnvironment.getApplication(), FlightTrackerListActivity.class)
                .putExtra("depIata", "NYC").putExtra("arrIata", "LON");
        FlightTrackerListActivity list = Robolectric.buildActivity(FlightTrackerListActivity.class, between).setup().get();
        // Waiting for the activity's own load first keeps that answer from landing after the
        // handmade one.
        waitFor(() -> list.binding.loadingContainer.getVisibility() == View.GONE);
        // The first flight departs JFK with both codes; the second departs CDG with only an IATA
        // code, so a match carried over from flight 1 would wrongly keep flight 2.
        List<FlightRecord> answer = new Gson().fromJson("[{\"departure\":{\"iataCode\":\"JFK\",\"icaoCode\":\"KJFK\"},"
                + "\"arrival\":{\"iataCode\":\"LHR\",\"icaoCode\":\"EGLL\"},\"flight\":{\"number\":\"1\"}},"
                + "{\"departure\":{\"iataCode\":\"CDG\"},\"arrival\":{\"iataCode\":\"LHR\",\"icaoCode\":\"EGLL\"},\"flight\":{\"number\":\"2\"}}]",
                new TypeToken<List<FlightRecord>>() { }.getType());
        // The callback is called directly with no Call object, so only its response path runs.
        new ElraLixCallback(list).onResponse(null, Response.success(answer));
        assertEquals("1 ", numbers(list.binding.resultList));
    }

    /** The main screen as it opens: its nav host shows the route tab. */
    private static ByRouteFragment routeTab() {
        // No tab is selected because the route tab is what the nav host shows first.
        FlightStatusActivity main = Robolectric.buildActivity(FlightStatusActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf(main).clearNextStartedActivities();
        return (ByRouteFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_flght_status_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Types into the box, waits for the one suggestion, drops it down and taps it. */
    private static void pick(AutoCompleteTextView box, String typed, String expected) throws Exception {
        box.requestFocus();
        box.setText(typed);
        // Suggestions are filtered off the main thread, so the test waits until exactly one
        // remains.
        waitFor(() -> box.getAdapter().getCount() == 1);
        box.showDropDown(); // what the widget does itself once its window has focus
        ShadowLooper.idleMainLooper();
        ((ListPopupWindow) ReflectionHelpers.getField(box, "mPopup")).performItemClick(0);
        assertEquals(expected, box.getText().toString());
    }

    /**
     * Like the airline test's helper, but joins flight numbers with spaces and lays out a 1920 px
     * tall list.
     */
    private static String numbers(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) out.append(((TextView) list.getChildAt(i).findViewById(R.id.flight_num)).getText()).append(' ');
        return out.toString();
    }
}
