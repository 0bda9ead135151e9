/*
 * Runs the launch flow under Robolectric. introActivity shows the privacy consent and fetches
 * remote config, intro2Activity is the splash with a progress bar and continue button, and
 * FlightStatusActivity is the main screen. Three paths are checked: a new user accepting the
 * policy and passing the splash ad, a returning user sent straight to the splash, and a stored
 * purchase that loads no ads. State is read from the default preferences file and from static
 * fields, which resetStatics clears before each test.
 */
package com.norroro.flightstatus;

import static com.norroro.flightstatus.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import app.config.AppConfig;
import app.interstitial.InterstitialHelper;

/** The intro (privacy consent, remote config) and the splash, up to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Package name plus "_preferences" is the file used by PreferenceManager's default
     * preferences; PRIVACY_POLICY, IS_PURCHASED and the config values are read from it.
     */
    private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);

    @Before
    public void resetStatics() {
        AppConfig.isPurchased = false;
        InterstitialHelper.interstitialAd = null;
        AdManager.forwardInterstitial = null;
    }

    private introActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Uses the package's launch intent, so the intro starts the way the launcher would start
        // it.
        return awaitConfig(Robolectric.buildActivity(introActivity.class, launcher).setup().get());
    }

    /** The remote config fetch fails offline on Firebase's threads; its listener then runs on the main looper. */
    private static introActivity awaitConfig(introActivity intro) {
        waitFor(() -> intro.initialized);
        ShadowLooper.idleMainLooper();
        return intro;
    }

    private intro2Activity splashToContinue(Intent intent) {
        intro2Activity splash = Robolectric.buildActivity(intro2Activity.class, intent).setup().get();
        // Advances the looper one launchDelay at a time until the continue button shows. The
        // 120-step cap makes a splash that never finishes fail the assertions below instead of
        // looping forever.
        for (int i = 0; i < 120 && splash.continueButton.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(intro2Activity.launchDelay, TimeUnit.MILLISECONDS);
        }
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals(View.VISIBLE, splash.continueButton.getVisibility());
        assertEquals(View.GONE, splash.progressBar.getVisibility());
        return splash;
    }

    @Test
    public void aNewUserAcceptsThePolicyAndGoesThroughTheSplashAdToTheMainScreen() {
        introActivity intro = launch();
        // the remote config defaults reached RemoteConfigListener
        assertEquals("banner_unit", AdManager.TYPE_BANNER);
        assertEquals("interstitial_forward_unit", AdManager.TYPE_INTERSTITIAL_FORWARD);
        assertEquals("interstitial_splash_unit", prefs.getString("AM_INTERSTITIAL_SPLASH", null));
        // The aviation id from the config defaults is held in a static field and also persisted
        // under AVIATION_ID.
        assertEquals("local", ApplicationClass.aviationId);
        assertEquals("local", prefs.getString("AVIATION_ID", null));
        assertFalse(AppConfig.isPurchased);
        assertNotNull(InterstitialHelper.interstitialAd);
        assertEquals(View.VISIBLE, intro.checkboxContainer.getVisibility());
        assertFalse(intro.isFinishing());

        intro.privacyPolicyView.performClick();
        assertEquals("https://privacy.example/policy", shadowOf(intro).getNextStartedActivity().getDataString());

        assertFalse(intro.startButton.isEnabled());
        // The start button starts disabled and is enabled within two seconds of looper time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(intro.startButton.isEnabled());
        intro.startButton.performClick();
        // Without the checkbox, the click only shows a toast: no activity starts and
        // PRIVACY_POLICY is not written.
        assertEquals("In order to continue you should have to accept Privacy Policy!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(prefs.contains("PRIVACY_POLICY"));

        intro.privacyCheckBox.setChecked(true);
        intro.startButton.performClick();
        assertTrue(prefs.getBoolean("PRIVACY_POLICY", false));
        Intent toSplash = shadowOf(intro).getNextStartedActivity();
        assertEquals(intro2Activity.class.getName(), toSplash.getComponent().getClassName());

        intro2Activity splash = splashToContinue(toSplash);
        splash.continueButton.performClick();
        ShadowLooper.idleMainLooper();
        // the splash interstitial was shown and dismissed: the main screen opens, the splash closes
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(FlightStatusActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        FlightStatusActivity main = Robolectric.buildActivity(FlightStatusActivity.class, toMain).setup().get();
        // The main screen's navigation opens at the route search destination.
        assertEquals("Search by Route", main.navController.getCurrentDestination().getLabel());
    }

    @Test
    public void aReturningUserSkipsToTheSplashOnceTheAdSdkReportsInitialised() {
        prefs.edit().putBoolean("PRIVACY_POLICY", true).commit();
        // Only create() runs, and the intro is not finishing yet; the move to the splash waits
        // until after awaitConfig, when the forward interstitial is ready.
        introActivity intro = Robolectric.buildActivity(introActivity.class).create().get();
        assertTrue(intro.privacyAccepted);
        assertFalse(intro.isFinishing());
        awaitConfig(intro);
        assertTrue(AdManager.forwardInterstitial.isReady());
        assertEquals(View.GONE, intro.checkboxContainer.getVisibility());
        assertEquals(intro2Activity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void aStoredPurchaseLoadsNoAdAndTheSplashOpensTheMainScreenDirectly() {
        prefs.edit().putBoolean("IS_PURCHASED", true).commit();
        launch();
        assertTrue(AppConfig.isPurchased);
        // With a stored purchase, neither interstitial is created.
        assertNull(InterstitialHelper.interstitialAd);
        assertNull(AdManager.forwardInterstitial);

        intro2Activity splash = splashToContinue(new Intent(app, intro2Activity.class));
        splash.continueButton.performClick();
        assertEquals(FlightStatusActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Unlike the ad path, the purchased splash keeps running after it opens the main screen.
        assertFalse(splash.isFinishing());
    }
}
