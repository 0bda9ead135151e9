/*
 * Exercises the main FlightStatusActivity: the bottom tabs and their title, icon and colour
 * changes, the four shortcuts that start screens after a loading delay, the drawer entries, the
 * buyer's variant, and the location prompt that goes through Dexter. open builds the screen
 * through setup. started takes the next started intent as a class name or as "action data". settle
 * advances the drawer's slide by hand. selectTab switches a tab and checks the destination label
 * and the shared title. resetStatics restores the static purchase flag and back interstitial,
 * which would otherwise carry between tests.
 */
package com.norroro.flightstatus.fligt_status_module;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.karumi.dexter.DexterActivity;
import com.norroro.flightstatus.PremiumActivity;
import com.norroro.flightstatus.activities.Exit.ExitActivity;
import com.norroro.flightstatus.activities.FlightHistoryInput.HistoryInputActivity;
import com.norroro.flightstatus.activities.FlightScheduleAirport.FlightSchedulesAirportActivity;
import com.norroro.flightstatus.activities.MyFlights.MyFlightsActivity;
import com.norroro.flightstatus.activities.RateUs.RateUsActivity;
import com.norroro.flightstatus.activities.SatelliteMapsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import app.config.AppConfig;

/** The main screen (search tabs, shortcuts, drawer) and its location prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetStatics() {
        AppConfig.isPurchased = false;
        AdManager.backInterstitial = null;
    }

    private FlightStatusActivity open(Intent intent) {
        return Robolectric.buildActivity(FlightStatusActivity.class, intent).setup().get();
    }

    private static String started(FlightStatusActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // Gives null when nothing was started, the class name for an explicit intent, and
        // otherwise the action and data string, which is how the drawer's view intents are
        // compared.
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getDataString();
    }

    /** The host draws no frames: run the drawer's slide as the frames would. */
    private static void settle(FlightStatusActivity main) {
        // Sixty 16 ms steps run about 0.96 s of looper time; each step calls computeScroll to move
        // the drawer on by one frame.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            main.drawerLayout.computeScroll();
        }
    }

    private void selectTab(FlightStatusActivity main, int item, int title, String destination) {
        main.bottomNavigation.setSelectedItemId(item);
        // Lets the navigation triggered by the selection finish before the destination is read.
        ShadowLooper.idleMainLooper();
        assertEquals(destination, main.navController.getCurrentDestination().getLabel());
        // titleText is static on FlightStatusActivity, so it is read from the class.
        assertEquals(main.getString(title), FlightStatusActivity.titleText.getText().toString());
    }

    @Test
    public void tabsShortcutsAndDrawerDoWhatTheScreenOffers() {
        FlightStatusActivity main = open(null);
        // A non-buyer gets PremiumActivity as soon as the screen opens.
        assertEquals(PremiumActivity.class.getName(), started(main));
        assertEquals("Search by Route", main.navController.getCurrentDestination().getLabel());

        int white = main.getResources().getColor(R.color.white);
        selectTab(main, R.id.navigation_airline, R.string.search_by_airline, "Search by Airline");
        // The selected tab's text turns white while the others keep the app's text colour, and the
        // selected tab's icon switches to its "_s" drawable.
        assertEquals(white, main.airlineText.getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.app_txt_color), main.routeText.getCurrentTextColor());
        assertEquals(R.drawable.ic_plane_s, shadowOf(main.airlineIcon.getDrawable()).getCreatedFromResId());
        selectTab(main, R.id.navigation_number, R.string.search_by_number, "Search by Flight Number");
        assertEquals(white, main.numberText.getCurrentTextColor());
        selectTab(main, R.id.navigation_route, R.string.search_by_route, "Search by Route");
        assertEquals(R.drawable.ic_route_s, shadowOf(main.routeIcon.getDrawable()).getCreatedFromResId());
        selectTab(main, R.id.navigation_home, R.string.title_home, "Home");
        // On the home tab the route icon goes back to its plain drawable.
        assertEquals(R.drawable.ic_route, shadowOf(main.routeIcon.getDrawable()).getCreatedFromResId());
        assertNotEquals(white, main.routeText.getCurrentTextColor());

        // status resets the graph to the route tab
        selectTab(main, R.id.navigation_number, R.string.search_by_number, "Search by Flight Number");
        // The status icon returns the graph to the route tab and keeps the bottom navigation
        // visible.
        main.statusIcon.performClick();
        assertEquals("Search by Route", main.navController.getCurrentDestination().getLabel());
        assertEquals(View.VISIBLE, main.bottomNavigation.getVisibility());

        View[] shortcuts = {main.satelliteIcon, main.scheduleIcon, main.myFlightsIcon, main.historyIcon};
        Class<?>[] targets = {SatelliteMapsActivity.class, FlightSchedulesAirportActivity.class, MyFlightsActivity.class, HistoryInputActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            shortcuts[i].performClick();
            // Each shortcut shows the loading view at once and starts nothing; after one second of
            // looper time the loading view hides and the target screen starts.
            assertEquals(View.VISIBLE, main.loadingContainer.getVisibility());
            assertNull(started(main));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(View.GONE, main.loadingContainer.getVisibility());
            assertEquals(targets[i].getName(), started(main));
        }
        // After a non-buyer uses the shortcuts, the back interstitial is loaded and ready.
        assertTrue(AdManager.backInterstitial.isReady());

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation button has no id, so every ImageButton child is clicked to
            // open the drawer.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.LEFT));
        main.closeDrawerButton.performClick();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerVisible(Gravity.LEFT));

        main.shareAppText.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with this app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        main.privacyPolicyText.performClick();
        assertEquals(Intent.ACTION_VIEW + " https://privacy.example/policy", started(main));
        main.contactUsText.performClick();
        assertNull(started(main)); // no mail app here
        main.moreAppsText.performClick();
        assertEquals(Intent.ACTION_VIEW + " market://search?q=pub:Example+Studio", started(main));
        main.premiumText.performClick();
        Intent premium = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        // PremiumActivity opened from the drawer gets "cancel" set to true.
        assertTrue(premium.getBooleanExtra("cancel", false));
        main.rateUsText.performClick();
        assertEquals(RateUsActivity.class.getName(), started(main));
        main.logOutText.performClick();
        assertEquals(ExitActivity.class.getName(), started(main));
        // Back also starts ExitActivity, like the log-out entry.
        main.onBackPressed();
        assertEquals(ExitActivity.class.getName(), started(main));

        main.disclaimerText.performClick();
        AlertDialog disclaimer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        // The dialog's OK button dismisses it.
        disclaimer.findViewById(R.id.buttonOk).performClick();
        assertFalse(disclaimer.isShowing());
    }

    @Test
    public void aBuyerSeesNoPremiumEntriesAndSearchTypeThreeOpensTheNumberTabWithoutTheUpsell() {
        // A buyer with search_type 3 opens on the number tab; no upsell starts and the premium
        // entries are INVISIBLE.
        AppConfig.isPurchased = true;
        FlightStatusActivity main = open(new Intent(app, FlightStatusActivity.class).putExtra("search_type", 3));
        assertNull(started(main));
        assertEquals("Search by Flight Number", main.navController.getCurrentDestination().getLabel());
        assertEquals(main.getString(R.string.search_by_number), FlightStatusActivity.titleText.getText().toString());
        assertEquals(View.INVISIBLE, main.premiumIcon.getVisibility());
        assertEquals(View.INVISIBLE, main.premiumText.getVisibility());
        main.scheduleIcon.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(FlightSchedulesAirportActivity.class.getName(), started(main));
        // A buyer's shortcut loads no back interstitial.
        assertNull(AdManager.backInterstitial);
    }

    @Test
    public void theLocationPromptAsksThroughDexterUntilThePermissionIsGranted() {
        Robolectric.buildActivity(DexterActivity.class).create().destroy(); // ends a request another screen left open
        FlightStatusActivity main = open(null);
        // Drops the PremiumActivity start, so the next started intent read is Dexter's.
        shadowOf(main).clearNextStartedActivities();
        assertTrue(main.permissionDialog.isShowing());
        // OK on the prompt starts Dexter's permission screen.
        main.permissionDialog.findViewById(R.id.buttonOk).performClick();
        ShadowLooper.idleMainLooper();
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        // After setup, Dexter has asked the system for fine location.
        ActivityController<DexterActivity> dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // A denial toasts a request to allow permissions, and the prompt stays up.
        dexter.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("Please allow permissions to continue!", ShadowToast.getTextOfLatestToast());
        assertTrue(main.permissionDialog.isShowing());
        // Dexter is torn down so that the next request can begin.
        dexter.pause().stop().destroy();

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission now granted, OK dismisses the prompt without Dexter.
        main.permissionDialog.findViewById(R.id.buttonOk).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(main.permissionDialog.isShowing());

        // A screen opened after the grant creates no prompt and still sets up navigation.
        FlightStatusActivity again = open(null);
        assertNull(again.permissionDialog);
        assertNotNull(again.navController);
    }
}
