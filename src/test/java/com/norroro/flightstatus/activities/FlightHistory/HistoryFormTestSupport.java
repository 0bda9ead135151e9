package com.norroro.flightstatus.activities.FlightHistory;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the tests of the two history forms (the screen and its dashboard twin) share. */
public final class HistoryFormTestSupport {

    private HistoryFormTestSupport() {
    }

    /** The search's extras, in the order the results screen reads them. */
    public static String extras(Intent intent) {
        StringBuilder s = new StringBuilder();
        for (String key : new String[]{"code", "type", "date_from", "date_to", "airline_iata", "flight_number", "status"})
            s.append(s.length() > 0 ? " " : "").append(key).append('=').append(intent.getStringExtra(key));
        return s.toString();
    }

    public static void choose(AutoCompleteTextView box, String typed, int index) {
        box.requestFocus();
        box.setText(typed);
        ShadowLooper.idleMainLooper();
        box.showDropDown();
        ShadowLooper.idleMainLooper();
        box.setListSelection(index);
        box.performCompletion();
    }

    /** Opens the field's date picker, sets a date (month 1-12) and confirms; returns the toast shown, if any. */
    public static String pick(View field, int year, int month, int day) {
        ShadowToast.reset();
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }
}
