package com.norroro.flightstatus.ui.History;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.PremiumInnerActivity;
import com.norroro.flightstatus.activities.FlightHistory.FlightHistoryActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.config.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The history form's fragment twin, reached from the dashboard (job 24). Its search ends at the
 * results screen's intent: FlightHistoryTest follows that screen with the same extras.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    @Before
    public void setUp() {
        AppConfig.isPurchased = false;
    }

    @After
    public void tearDown() {
        AppConfig.isPurchased = false;
    }

    @Test
    public void dashboardHistoryTileSearchesArrivalsThroughTheGate() {
        FlightStatusActivity main = Robolectric.buildActivity(FlightStatusActivity.class).setup().get();
        HistoryFragment form = openFromDashboard(main);
        form.getView().findViewById(R.id.radio_arrival).performClick();
        choose(form.binding.airportEdt, "Lon", 0);
        choose(form.binding.airlineEdt, "Emi", 0);
        assertEquals("LHR", form.airportCode);
        assertEquals("EK", form.airlineIata);
        pick(form.binding.fromEdt, 2021, 6, 1);
        pick(form.binding.toEdt, 2022, 1, 10);
        form.binding.flightNumEdt.setText("1");
        form.binding.flightStatusSpinner.setSelection(2);
        ShadowLooper.idleMainLooper();

        form.binding.searchButton.performClick();
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumInnerActivity.class.getName(), gate.getComponent().getClassName());
        assertTrue(gate.getBooleanExtra("route", false));

        AppConfig.isPurchased = true;
        form.binding.searchButton.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FlightHistoryActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("code=LHR type=arrival date_from=2021-06-01 date_to=2022-01-10 airline_iata=EK flight_number=1 status=unknown",
                extras(open));
        assertEquals(open, AppConfig.pendingIntent);
    }

    /** The fragment's own date checks and status choices. */
    @Test
    public void fragmentRefusesEarlyOrReversedDatesAndSwitchesStatuses() {
        HistoryFragment form = openFromDashboard(Robolectric.buildActivity(FlightStatusActivity.class).setup().get());
        assertEquals("Please first select the Start Date.", pick(form.binding.toEdt, 2021, 1, 1));
        assertEquals("Please select the Date From 14-MAY-2020", pick(form.binding.fromEdt, 2020, 4, 30));
        assertEquals("", form.dateFrom);
        assertNull(pick(form.binding.fromEdt, 2020, 5, 14));
        assertEquals("To date must greater then from date.", pick(form.binding.toEdt, 2020, 5, 13));
        assertEquals("", form.dateTo);
        assertNull(pick(form.binding.toEdt, 2021, 1, 1));
        assertEquals("2021-01-01", form.binding.toEdt.getText().toString());

        assertEquals("[active, cancelled, unknown]", form.statusList.toString());
        form.getView().findViewById(R.id.radio_arrival).performClick();
        assertEquals("arrival", form.queryType);
        assertEquals("[landed, cancelled, unknown]", form.statusList.toString());
    }

    private static HistoryFragment openFromDashboard(FlightStatusActivity main) {
        main.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.flight_history).performClick();
        ShadowLooper.idleMainLooper();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_flght_status_fragment);
        return (HistoryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String extras(Intent intent) {
        StringBuilder s = new StringBuilder();
        for (String key : new String[]{"code", "type", "date_from", "date_to", "airline_iata", "flight_number", "status"})
            s.append(s.length() > 0 ? " " : "").append(key).append('=').append(intent.getStringExtra(key));
        return s.toString();
    }

    private static void choose(AutoCompleteTextView box, String typed, int index) {
        box.requestFocus();
        box.setText(typed);
        ShadowLooper.idleMainLooper();
        box.showDropDown();
        ShadowLooper.idleMainLooper();
        box.setListSelection(index);
        box.performCompletion();
    }

    /** Opens the field's date picker, sets a date (month 1-12) and confirms; returns the toast shown, if any. */
    private static String pick(View field, int year, int month, int day) {
        ShadowToast.reset();
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }
}
