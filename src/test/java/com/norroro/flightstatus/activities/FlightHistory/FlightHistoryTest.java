/*
 * Walks the flight history feature end to end under Robolectric. It goes from the main screen's
 * history shortcut to HistoryInputActivity, through the premium gate, and into
 * FlightHistoryActivity, which is fed by the local aviation server. The form is driven with the
 * choose and pick helpers from HistoryFormTestSupport. The gate depends on the static
 * AppConfig.isPurchased, which setUp and tearDown set to false around every test. Further tests
 * cover the form's date rules and status choices, the empty view, and ScheduleAdapter's time
 * formatting and row binding; the last two use a hand-built adapter with no activity.
 */
package com.norroro.flightstatus.activities.FlightHistory;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.PremiumInnerActivity;
import com.norroro.flightstatus.activities.FlightHistoryInput.HistoryInputActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.history.ScheduleAdapter;
import app.model.flight.FlightHistoryRecord;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static com.norroro.flightstatus.TestSupport.waitFor;
import static com.norroro.flightstatus.activities.FlightHistory.HistoryFormTestSupport.choose;
import static com.norroro.flightstatus.activities.FlightHistory.HistoryFormTestSupport.extras;
import static com.norroro.flightstatus.activities.FlightHistory.HistoryFormTestSupport.pick;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Flight history: the search form and its results. */
@RunWith(RobolectricTestRunner.class)
public class FlightHistoryTest {

    @Before
    public void setUp() throws Exception {
        // isPurchased is static and one test sets it to true; resetting it here and again in
        // tearDown keeps the gate closed at the start of every test.
        AppConfig.isPurchased = false;
        useAviationServer();
    }

    @After
    public void tearDown() {
        AppConfig.isPurchased = false;
    }

    @Test
    public void historyShortcutFormSearchesThroughTheGateToResults() throws Exception {
        FlightStatusActivity main = Robolectric.buildActivity(FlightStatusActivity.class).setup().get();
        main.findViewById(R.id.history).performClick();
        // Idling the main looper for a second lets a posted or delayed launch run before the next
        // started intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        HistoryInputActivity form = Robolectric.buildActivity(HistoryInputActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        // Typing a prefix and taking the first suggestion must resolve to a code: "Lon" gives LHR
        // and "Bri" gives BA.
        choose(form.binding.airportEdt, "Lon", 0);
        choose(form.binding.airlineEdt, "Bri", 0);
        assertEquals("LHR", form.airportCode);
        assertEquals("BA", form.airlineCode);
        // Months are given as 1-12 here; pick shifts them to the picker's 0-based month.
        pick(form.binding.fromEdt, 2021, 6, 1);
        pick(form.binding.toEdt, 2021, 6, 2);
        form.binding.flightNumEdt.setText("117");
        // Index 1 of the departure statuses [active, cancelled, unknown] is cancelled, which the
        // extras below confirm.
        form.binding.flightStatusSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();

        // Without a purchase the search starts PremiumInnerActivity with route=true, and the
        // search intent itself waits in AppConfig.pendingIntent.
        form.binding.searchButton.performClick();
        Intent gate = shadowOf(form).getNextStartedActivity();
        assertEquals(PremiumInnerActivity.class.getName(), gate.getComponent().getClassName());
        assertTrue(gate.getBooleanExtra("route", false));
        assertEquals("code=LHR type=departure date_from=2021-06-01 date_to=2021-06-02 airline_iata=BA flight_number=117 status=cancelled",
                extras(AppConfig.pendingIntent));

        // Once isPurchased is true, the same click opens the results screen directly.
        AppConfig.isPurchased = true;
        form.binding.searchButton.performClick();
        Intent open = shadowOf(form).getNextStartedActivity();
        assertEquals(FlightHistoryActivity.class.getName(), open.getComponent().getClassName());
        FlightHistoryActivity results = Robolectric.buildActivity(FlightHistoryActivity.class, open).setup().get();
        waitFor(() -> results.flights != null);
        RecyclerView list = results.binding.resultList;
        // rows counts the laid-out children, so 2 means both records are drawn; row 1 is BA117,
        // whose 08:20 to 11:05 gives 02h 45m.
        assertEquals(2, rows(list));
        assertEquals("BA117|LHR|London Heathrow Airport|JFK|John F. Kennedy International Airport|08:20 AM|11:05 AM|02h 45m|",
                row(list, 1));
        assertEquals(View.GONE, results.binding.loadingContainer.getVisibility());
        // Typing into airlineInput filters the rows immediately: "9" leaves none, and "11" keeps
        // both.
        results.binding.airlineInput.setText("9");
        assertEquals(0, rows(list));
        results.binding.airlineInput.setText("11");
        assertEquals(2, rows(list));
    }

    /** Each date mistake is refused with its toast; the direction radios switch the status choices. */
    @Test
    public void formRefusesBadDatesAndSwitchesStatuses() {
        HistoryInputActivity form = Robolectric.buildActivity(HistoryInputActivity.class).setup().get();
        // Picking an end date first is refused. The earliest start date accepted is 14 May 2020,
        // so the 13th is refused and dateFrom stays empty.
        assertEquals("Please first select the Start Date.", pick(form.binding.toEdt, 2021, 1, 1));
        assertEquals("Please select the Date From 14-MAY-2020", pick(form.binding.fromEdt, 2020, 5, 13));
        assertEquals("", form.dateFrom);
        assertNull(pick(form.binding.fromEdt, 2020, 5, 14));
        assertEquals("2020-05-14", form.binding.fromEdt.getText().toString());
        // An end date before the start date is refused and leaves dateTo empty; a later date is
        // stored as yyyy-MM-dd.
        assertEquals("To date must greater then from date.", pick(form.binding.toEdt, 2020, 5, 13));
        assertEquals("", form.dateTo);
        assertNull(pick(form.binding.toEdt, 2020, 6, 1));
        assertEquals("2020-06-01", form.dateTo);

        // Departure is the default and lists three statuses. Choosing arrival replaces them with a
        // list that starts with landed, and choosing departure again restores the first list.
        assertEquals("[active, cancelled, unknown]", form.statuses.toString());
        form.findViewById(R.id.radio_arrival).performClick();
        assertEquals("arrival", form.searchType);
        assertEquals("landed", form.binding.flightStatusSpinner.getAdapter().getItem(0));
        form.findViewById(R.id.radio_departure).performClick();
        assertEquals("[active, cancelled, unknown]", form.statuses.toString());
    }

    /** The form's empty airport code and a query nothing matches both end on the empty view. */
    @Test
    public void missingAirportOrNoMatchShowsTheEmptyView() throws Exception {
        // An empty airport code shows the empty view without creating a call; typing a filter
        // afterwards must not fail while nothing is loaded.
        FlightHistoryActivity noAirport = results("", "");
        assertEquals(View.VISIBLE, noAirport.binding.noRecordContainer.getVisibility());
        assertNull(noAirport.call);
        noAirport.binding.airlineInput.setText("1"); // nothing to filter
        // LHR with airline EK yields no records, so the empty view is shown and the loading view
        // is hidden once the answer has come.
        FlightHistoryActivity noMatch = results("LHR", "EK");
        waitFor(() -> noMatch.flights != null);
        assertEquals(View.VISIBLE, noMatch.binding.noRecordContainer.getVisibility());
        assertEquals(View.GONE, noMatch.binding.loadingContainer.getVisibility());
    }

    /** The date and time of a history time split on its lowercase "t"; midnight and noon on the 12-hour clock. */
    @Test
    public void historyTimesSplitOnTheLowercaseT() {
        // toTwelveHourTime splits on the lowercase t into date and time; 00:30 becomes 12:30 AM,
        // 12:00 becomes 12:00 PM and 23:15 becomes 11:15 PM.
        ScheduleAdapter adapter = new ScheduleAdapter(new ArrayList<>(), null);
        assertArrayEquals(new String[]{"2021-06-01", "12:30 AM"}, adapter.toTwelveHourTime("2021-06-01t00:30:00.000"));
        assertEquals("12:00 PM", adapter.toTwelveHourTime("2021-06-01t12:00:00.000")[1]);
        assertEquals("11:15 PM", adapter.toTwelveHourTime("2021-06-01t23:15:00.000")[1]);
    }

    /** An overnight flight lands the next day; a record without departure or arrival still gets its row. */
    @Test
    public void overnightRowsAndRowsWithoutAirports() {
        // There are two records: SQ1 has airport codes and times but no airport names, and SQ2 has
        // only a flight number.
        List<FlightHistoryRecord> records = new Gson().fromJson("[{\"departure\":{\"iataCode\":\"SIN\",\"scheduledTime\":\"2021-06-01t22:30:00.000\"},"
                + "\"arrival\":{\"iataCode\":\"BKK\",\"scheduledTime\":\"2021-06-02t01:15:00.000\"},\"flight\":{\"iataNumber\":\"SQ1\"}},"
                + "{\"flight\":{\"iataNumber\":\"SQ2\"}}]", new TypeToken<List<FlightHistoryRecord>>() { }.getType());
        ScheduleAdapter adapter = new ScheduleAdapter(records, null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Each row is created and bound by hand into a plain FrameLayout, so that row can read the
        // children without a laid-out RecyclerView.
        for (int i = 0; i < records.size(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            parent.addView(holder.itemView);
        }
        // From 22:30 to 01:15 the next day gives 02h 45m. Missing names, and a missing departure
        // or arrival, leave their fields empty instead of failing the bind.
        assertEquals("SQ1|SIN||BKK||10:30 PM|01:15 AM|02h 45m|", row(parent, 0));
        assertEquals("SQ2||||||||", row(parent, 1));
    }

    private static FlightHistoryActivity results(String code, String airline) {
        // Only the airport code and the airline vary between calls; date_to, flight_number and
        // status are always empty.
        return Robolectric.buildActivity(FlightHistoryActivity.class, new Intent().putExtra("code", code)
                .putExtra("type", "departure").putExtra("date_from", "2021-06-01").putExtra("date_to", "")
                .putExtra("airline_iata", airline).putExtra("flight_number", "").putExtra("status", "")).setup().get();
    }

    /**
     * The list is laid out at exactly 1080 x 8000 so that its rows get bound; the child count is
     * then the number of drawn rows.
     */
    private static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.getChildCount();
    }

    /**
     * Joins the eight text fields of one row in order, each followed by '|', so a row of blanks
     * reads "||||||||".
     */
    private static String row(ViewGroup list, int index) {
        StringBuilder texts = new StringBuilder();
        for (int id : new int[]{R.id.flight_num, R.id.f_city, R.id.f_airport, R.id.t_city, R.id.t_airport,
                R.id.departure_time, R.id.arrival_time, R.id.total_time})
            texts.append(((TextView) list.getChildAt(index).findViewById(id)).getText()).append('|');
        return texts.toString();
    }
}
