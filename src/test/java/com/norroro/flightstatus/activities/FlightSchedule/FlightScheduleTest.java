/*
 * Covers airport schedules under Robolectric. The main screen's schedule shortcut opens
 * FlightSchedulesAirportActivity, whose airport list is filtered by the search box or by a city
 * extra. Tapping an airport opens FlightScheduleActivity with that airport's code and the chosen
 * direction. The timetable loads from the local aviation server, and the airline box then filters
 * its rows. The names and row helpers lay the RecyclerView out at a fixed size before reading its
 * children, so counts reflect drawn rows. Other tests check the error view and
 * FlightScheduleAdapter's 12-hour formatting.
 */
package com.norroro.flightstatus.activities.FlightSchedule;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.FlightScheduleAirport.FlightSchedulesAirportActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.schedule.adapter.FlightScheduleAdapter;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static com.norroro.flightstatus.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Airport schedules: the airport picker and the airport timetable. */
@RunWith(RobolectricTestRunner.class)
public class FlightScheduleTest {

    @Before
    public void setUp() throws Exception {
        // isPurchased is static, so it is cleared before and after each test; useAviationServer
        // also restores the base URL that the error-view test overrides.
        AppConfig.isPurchased = false;
        useAviationServer();
    }

    @After
    public void tearDown() {
        AppConfig.isPurchased = false;
    }

    @Test
    public void scheduleShortcutPicksAnAirportAndShowsItsArrivals() throws Exception {
        FlightStatusActivity main = Robolectric.buildActivity(FlightStatusActivity.class).setup().get();
        main.findViewById(R.id.schedule).performClick();
        // Idling the main looper for a second lets a posted or delayed launch run before the
        // started intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FlightSchedulesAirportActivity picker = Robolectric.buildActivity(FlightSchedulesAirportActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // With no filter, the picker lists 40 airports.
        assertEquals(40, names(picker.binding.resultList).size());

        picker.binding.searchInput.setText("london");
        // The search matches airport names: "london" finds the two London airports.
        assertEquals("[London Heathrow Airport, London Gatwick Airport]", names(picker.binding.resultList).toString());
        // Choosing arrival before the tap makes the type extra "arrival"; tapping the first row
        // supplies LHR.
        picker.findViewById(R.id.radio_arrival).performClick();
        picker.binding.resultList.getChildAt(0).performClick();
        Intent open = shadowOf(picker).getNextStartedActivity();
        assertEquals(FlightScheduleActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("LHR", open.getStringExtra("code_iata_airport"));
        assertEquals("arrival", open.getStringExtra("type"));

        FlightScheduleActivity timetable = Robolectric.buildActivity(FlightScheduleActivity.class, open).setup().get();
        // flights stays null until the server has answered.
        waitFor(() -> timetable.flights != null);
        RecyclerView list = timetable.binding.resultList;
        assertEquals(5, names(list).size());
        assertEquals(View.GONE, timetable.binding.loadingContainer.getVisibility());
        assertEquals(View.GONE, timetable.binding.noRecordContainer.getVisibility());
        // "13" keeps only flight 131, which departs at 01:50 AM and arrives at 07:00 AM, giving
        // 05h 10m.
        timetable.binding.airlineInput.setText("13");
        assertEquals(1, names(list).size());
        assertEquals("131|BOM|Chhatrapati Shivaji Maharaj International Airport|LHR|London Heathrow Airport|01:50 AM|07:00 AM|05h 10m|",
                row(list, 0));
        // From 19:30 to 07:35 is 4 h 30 min to midnight plus 7 h 35 min, which gives 12h 05m.
        timetable.binding.airlineInput.setText("178"); // overnight: lands the next morning
        assertEquals(1, names(list).size());
        assertEquals("178|JFK|John F. Kennedy International Airport|LHR|London Heathrow Airport|07:30 PM|07:35 AM|12h 05m|",
                row(list, 0));
        // Clearing the filter brings back all five rows.
        timetable.binding.airlineInput.setText("");
        assertEquals(5, names(list).size());
    }

    /** The near-me city fills the box; an unknown city leaves every airport; the filter ignores case. */
    @Test
    public void cityExtraAndNameFilter() {
        // A known city extra is written into the search box and filters the list immediately.
        FlightSchedulesAirportActivity paris = Robolectric.buildActivity(FlightSchedulesAirportActivity.class,
                new Intent().putExtra("city", "Paris")).setup().get();
        assertEquals("Paris", paris.binding.searchInput.getText().toString());
        assertEquals("[Paris Charles de Gaulle Airport, Paris Orly Airport]", names(paris.binding.resultList).toString());

        FlightSchedulesAirportActivity unknown = Robolectric.buildActivity(FlightSchedulesAirportActivity.class,
                new Intent().putExtra("city", "Atlantis")).setup().get();
        // An unknown city is not written into the box at all, so the full list stays; the name
        // filter then ignores case.
        assertEquals("", unknown.binding.searchInput.getText().toString());
        assertEquals(40, names(unknown.binding.resultList).size());
        unknown.binding.searchInput.setText("CHICAGO");
        assertEquals("[Chicago O'Hare International Airport, Chicago Midway International Airport]",
                names(unknown.binding.resultList).toString());
    }

    /** No flights for the airport, or no answer at all, ends on the error view. */
    @Test
    public void emptyOrFailedTimetableShowsTheErrorView() throws Exception {
        // MAD yields no flights. After that, the base URL points at port 1 on loopback, so LHR
        // gets no answer; both cases must end on the error view.
        assertErrorView(timetable("MAD"));
        System.setProperty("aviation.base.url", "http://127.0.0.1:1/v2/public/");
        assertErrorView(timetable("LHR"));
    }

    private static void assertErrorView(FlightScheduleActivity screen) throws InterruptedException {
        // Waits for the error view to appear, then checks that loading is hidden and that the list
        // has no adapter.
        waitFor(() -> screen.binding.noRecordContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.binding.noRecordContainer.getVisibility());
        assertEquals(View.GONE, screen.binding.loadingContainer.getVisibility());
        assertEquals(null, screen.binding.resultList.getAdapter());
    }

    /** ISO times become 12-hour clock times, midnight and noon included. */
    @Test
    public void timesAreShownOnTheTwelveHourClock() {
        // formatTime splits on an uppercase T, unlike ScheduleAdapter's lowercase t; 00:05 becomes
        // 12:05 AM, 12:30 becomes 12:30 PM and 23:59 becomes 11:59 PM.
        FlightScheduleAdapter adapter = new FlightScheduleAdapter(new ArrayList<>(), null);
        assertArrayEquals(new String[]{"2021-06-01", "12:05 AM"}, adapter.formatTime("2021-06-01T00:05:00.000"));
        assertEquals("12:30 PM", adapter.formatTime("2021-06-01T12:30:00.000")[1]);
        assertEquals("11:59 PM", adapter.formatTime("2021-06-01T23:59:00.000")[1]);
    }

    private static FlightScheduleActivity timetable(String code) {
        return Robolectric.buildActivity(FlightScheduleActivity.class,
                new Intent().putExtra("code_iata_airport", code).putExtra("type", "departure")).setup().get();
    }

    /** Lays the list out and returns the first text of each drawn row. */
    private static ArrayList<String> names(RecyclerView list) {
        // An exact 1080 x 8000 measure lets the RecyclerView bind its rows before they are
        // counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            // Rows without a name view are recorded as "row", so timetable rows still count
            // towards the size.
            names.add(name != null ? name.getText().toString() : "row");
        }
        return names;
    }

    /**
     * Joins the eight text fields of one row, each followed by '|', in the same order as the
     * history test's row helper.
     */
    private static String row(RecyclerView list, int index) {
        StringBuilder texts = new StringBuilder();
        for (int id : new int[]{R.id.flight_num, R.id.f_city, R.id.f_airport, R.id.t_city, R.id.t_airport,
                R.id.departure_time, R.id.arrival_time, R.id.total_time})
            texts.append(((TextView) list.getChildAt(index).findViewById(id)).getText()).append('|');
        return texts.toString();
    }
}
