package com.norroro.flightstatus.ui.Home;

import static com.norroro.flightstatus.TestSupport.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.catalog.model.City;

/** What the dashboard and its tool tests share: reaching a tool, tapping, reading its lists. */
public final class DashboardTestSupport {

    private DashboardTestSupport() {
    }

    /** The main screen, on its bottom navigation's home item (the dashboard). */
    public static FlightStatusActivity openDashboard() {
        FlightStatusActivity activity = Robolectric.buildActivity(FlightStatusActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        click(activity.bottomNavigation, R.id.navigation_home);
        return activity;
    }

    /** Taps the dashboard's tile and answers the tool it opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openTool(FlightStatusActivity activity, int tile) {
        click(current(activity).getView(), tile);
        return (T) current(activity);
    }

    public static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen the main screen's navigation shows. */
    public static Fragment current(FlightStatusActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_flght_status_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lays the list out on a phone-sized screen; answers how many rows it drew. */
    public static int layOut(RecyclerView list) {
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    /** Types the start of a city name and taps the one suggestion (filtered on a worker thread). */
    public static void pickCity(AutoCompleteTextView box, String typed) {
        box.requestFocus();
        box.setText(typed);
        waitFor(() -> box.getAdapter().getCount() == 1
                && ((City) box.getAdapter().getItem(0)).getName().startsWith(typed));
        box.showDropDown();
        ShadowLooper.idleMainLooper();
        box.setListSelection(0);
        box.performCompletion();
        ShadowLooper.idleMainLooper();
    }
}
