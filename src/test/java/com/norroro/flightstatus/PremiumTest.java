/*
 * Checks the two premium screens: PremiumActivity, which the main screen opens at start, and
 * PremiumInnerActivity, the gate before the route search. PremiumActivity counts down from six
 * before its continue-with-ads button is enabled, then returns to the main screen.
 * PremiumInnerActivity either closes, or starts the intent the main screen stored in
 * AppConfig.pendingIntent after the back interstitial. BillingProcessor.setPurchasedForTest
 * decides whether the product reads as bought. resetStatics clears that flag and the other static
 * state after each test.
 */
package com.norroro.flightstatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.ElraLix.FlightTrackerListActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import app.config.AppConfig;

/** The premium screen opened by the main screen, and the premium gate before a search result. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * The product id whose purchase state the tests set and reset through the billing test hook.
     */
    private static final String PRODUCT = "com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetStatics() {
        AppConfig.isPurchased = false;
        AppConfig.pendingIntent = null;
        AdManager.backInterstitial = null;
        // Resetting to unpaid keeps the buyer test from making later tests see a purchase.
        BillingProcessor.setPurchasedForTest(PRODUCT, false);
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void theMainScreenOpensPremiumWhoseCountdownLeadsBackToAUsableMainScreen() throws Exception {
        ActivityController<FlightStatusActivity> mainController = Robolectric.buildActivity(FlightStatusActivity.class).setup();
        // The main screen starts the premium screen during its own setup.
        Intent toPremium = shadowOf(mainController.get()).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), className(toPremium));
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, toPremium).setup().get();
        assertEquals("6", premium.binding.count.getText().toString());
        assertEquals(View.VISIBLE, premium.binding.close.getVisibility());
        assertFalse(premium.binding.continueAds.isEnabled());
        // Six seconds take the count from 6 to 0, yet the button stays disabled until the next
        // second.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("0", premium.binding.count.getText().toString());
        assertFalse(premium.binding.continueAds.isEnabled());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(premium.binding.continueAds.isEnabled());
        // Once the button is enabled, the count is hidden but keeps its space.
        assertEquals(View.INVISIBLE, premium.binding.count.getVisibility());

        // the billing stand-in answers unpaid: nothing is bought, nothing opens
        premium.binding.buyPremium.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(AppConfig.isPurchased);
        assertNull(shadowOf(premium).getNextStartedActivity());

        premium.binding.continueAds.performClick();
        assertEquals(View.VISIBLE, premium.binding.loadingContainer.getVisibility());
        // Continuing shows the loading container; two seconds later it is gone and the main screen
        // has been started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, premium.binding.loadingContainer.getVisibility());
        Intent back = shadowOf(premium).getNextStartedActivity();
        assertEquals(FlightStatusActivity.class.getName(), className(back));
        // singleTask: the running main screen takes the intent instead of a new one opening premium again
        ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, FlightStatusActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // The intent goes to the existing controller and resumes it, as singleTask would; no new
        // start means premium is not opened a second time.
        mainController.newIntent(back).resume();
        assertNull(shadowOf(mainController.get()).getNextStartedActivity());
        assertFalse(mainController.get().isFinishing());
    }

    @Test
    public void fromTheDrawerTheButtonReadsExitAndFinishes() {
        // The cancel extra gives the drawer variant: the button reads EXIT, is enabled at once,
        // and no countdown shows.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class,
                new Intent(app, PremiumActivity.class).putExtra("cancel", true)).setup().get();
        assertEquals("EXIT", premium.binding.continueAds.getText().toString());
        assertTrue(premium.binding.continueAds.isEnabled());
        assertEquals(View.INVISIBLE, premium.binding.count.getVisibility());
        premium.binding.continueAds.performClick();
        assertTrue(premium.isFinishing());
        assertNull(shadowOf(premium).getNextStartedActivity());
    }

    @Test
    public void aBuyerIsToldStoredAsPurchasedAndSentToTheMainScreen() {
        // Set before the screen is built, so the purchase check at setup finds the product bought.
        BillingProcessor.setPurchasedForTest(PRODUCT, true);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Already purchased!", ShadowToast.getTextOfLatestToast());
        assertTrue(AppConfig.isPurchased);
        // The purchase is persisted under IS_PURCHASED in the default preferences, the flag
        // LaunchTest shows is read at launch.
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getBoolean("IS_PURCHASED", false));
        assertEquals(FlightStatusActivity.class.getName(), className(shadowOf(premium).getNextStartedActivity()));
    }

    @Test
    public void theRouteSearchGateContinuesWithAdsToTheStoredSearchOrClosesBackToIt() {
        FlightStatusActivity main = Robolectric.buildActivity(FlightStatusActivity.class).setup().get();
        // Discards the premium screen the main screen opens during setup.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.search).performClick();
        Intent toGate = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumInnerActivity.class.getName(), className(toGate));
        // The route search is not started directly; it is kept in AppConfig.pendingIntent for the
        // gate to start later.
        Intent stored = AppConfig.pendingIntent;
        assertEquals(FlightTrackerListActivity.class.getName(), className(stored));

        PremiumInnerActivity gate = Robolectric.buildActivity(PremiumInnerActivity.class, toGate).setup().get();
        ShadowLooper.idleMainLooper();
        // Close finishes the gate without starting the stored search.
        gate.binding.close.performClick();
        assertTrue(gate.isFinishing());
        assertNull(shadowOf(gate).getNextStartedActivity());

        // A new gate is built from the same intent because the first one is finishing.
        gate = Robolectric.buildActivity(PremiumInnerActivity.class, toGate).setup().get();
        gate.binding.continueAds.performClick();
        assertEquals(View.VISIBLE, gate.binding.loadingContainer.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // shown through the back interstitial stand-in, then the stored search opens
        assertSame(stored, shadowOf(gate).getNextStartedActivity());
        assertTrue(gate.isFinishing());
        assertEquals(View.GONE, gate.binding.loadingContainer.getVisibility());
    }
}
