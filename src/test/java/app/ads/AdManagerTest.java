/*
 * Drives the app under Robolectric to check ad-gated navigation. Building the intro activity leads
 * to the forward interstitial being loaded. The test then clicks the main screen's schedule
 * shortcut and checks that the schedule screen opens only after the interstitial was shown and
 * dismissed. The order is proven from the log lines under the tag mopub12. The static interstitial
 * fields of AdManager are cleared after each test so no ad object carries into the next.
 */
package app.ads;

import static com.norroro.flightstatus.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norroro.flightstatus.activities.FlightScheduleAirport.FlightSchedulesAirportActivity;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;
import com.norroro.flightstatus.introActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Ad-gated navigation: a main-screen shortcut waits for the forward interstitial, then opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @After
    public void resetStatics() {
        // Both interstitials live in static fields that outlive one test in the same process, so
        // each test must start with neither set.
        AdManager.forwardInterstitial = null;
        AdManager.backInterstitial = null;
    }

    /**
     * Returns the index of the first entry whose message equals msg exactly, or -1, so a missing
     * message breaks the ordering check below.
     */
    private static int indexOf(List<ShadowLog.LogItem> logs, String msg) {
        for (int i = 0; i < logs.size(); i++) if (msg.equals(logs.get(i).msg)) return i;
        return -1;
    }

    @Test
    public void aShortcutOpensItsScreenOnlyOnceTheForwardAdIsDismissed() throws Exception {
        // the intro's remote config initialises the ad SDK, which loads the forward interstitial
        Robolectric.buildActivity(introActivity.class).setup();
        // The field is set asynchronously, so waitFor polls until it is non-null, and idling the
        // main looper then runs callbacks posted to it before readiness is asserted.
        waitFor(() -> AdManager.forwardInterstitial != null);
        ShadowLooper.idleMainLooper();
        assertTrue(AdManager.forwardInterstitial.isReady());

        FlightStatusActivity main = Robolectric.buildActivity(FlightStatusActivity.class).setup().get();
        // Drains whatever setup started and clears the log, so the started activity and the log
        // indexes below come only from the click.
        shadowOf(main).getNextStartedActivity();
        ShadowLog.clear();
        main.scheduleIcon.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FlightSchedulesAirportActivity.class.getName(), opened.getComponent().getClassName());
        // No navigation is left waiting on an ad once the screen has opened.
        assertFalse(AdManager.intentPending);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("mopub12");
        int shown = indexOf(logs, "onInterstitialShown!");
        int dismissed = indexOf(logs, "onInterstitialDismissed! ");
        int started = indexOf(logs, "Interstitial ad intent is called!");
        // All three messages must exist and appear as shown, dismissed, started; indexes 0, 1, 2
        // pass, while a start logged before the dismissal fails.
        assertTrue(shown >= 0 && shown < dismissed && dismissed < started);
        // refreshed for the next forward step
        assertTrue(AdManager.forwardInterstitial.isReady());
    }
}
