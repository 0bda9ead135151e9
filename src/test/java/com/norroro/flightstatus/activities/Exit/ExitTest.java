/*
 * Drives the exit and rate-us activities under Robolectric. Each test builds an activity, sets a
 * rating on its R.id.rating_bar, and then checks the activity's public rating fields, whether it
 * is finishing, and which intent or toast followed. The helper rate builds a fresh RateUsActivity
 * on every call, so the four-star and three-star cases never share an instance.
 */
package com.norroro.flightstatus.activities.Exit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.RateUs.RateUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The exit screen (back and log out on the main screen) and rate us (its drawer). */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void theRatingReachesTheExitScreenStayClosesItAndExitClosesTheApp() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        ((RatingBar) exit.findViewById(R.id.rating_bar)).setRating(3f);
        // Setting the bar alone must update both the rating field and the ratingText label, which
        // shows the float as "3.0".
        assertEquals(3f, exit.rating, 0f);
        assertEquals("3.0", exit.ratingText.getText().toString());
        // The screen is still open here, so the finishing check after the click shows that the
        // stay button itself closes it.
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.stay).performClick();
        assertTrue(exit.isFinishing());

        // A second, fresh instance is needed because the first one is already finishing after
        // stay.
        ExitActivity leave = Robolectric.buildActivity(ExitActivity.class).setup().get();
        leave.findViewById(R.id.exit).performClick();
        assertTrue(leave.isFinishing());
    }

    private static RateUsActivity rate(float stars) {
        RateUsActivity rateUs = Robolectric.buildActivity(RateUsActivity.class).setup().get();
        ((RatingBar) rateUs.findViewById(R.id.rating_bar)).setRating(stars);
        assertEquals(stars, rateUs.rating, 0f);
        // Only the rating is set and no button is pressed, yet the rate-us screen is expected to
        // be finishing.
        assertTrue(rateUs.isFinishing());
        return rateUs;
    }

    @Test
    public void rateUsSendsFourStarsToTheStorePageAndThanksForFewer() {
        // Four stars must start an ACTION_VIEW on the store page for this app's own package name.
        RateUsActivity high = rate(4f);
        Intent store = shadowOf(high).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + high.getPackageName(), store.getDataString());

        // Three stars start nothing, so getNextStartedActivity returns null, and a thanks toast is
        // shown instead.
        assertNull(shadowOf(rate(3f)).getNextStartedActivity());
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast());
    }
}
