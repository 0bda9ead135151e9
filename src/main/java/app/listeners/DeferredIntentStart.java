/*
 * Runnable that hands its intent to AdManager.showIntentInterstitial and then hides the activity's
 * loading container; the intent is not started in this class itself.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.norroro.flightstatus.PremiumActivity;

import app.ads.AdManager;

public class DeferredIntentStart implements Runnable { private final PremiumActivity activity; private final Intent intent; public DeferredIntentStart(PremiumActivity activity, Intent intent) { this.activity = activity; this.intent = intent; } @Override public void run() { AdManager.showIntentInterstitial(intent, activity); activity.binding.loadingContainer.setVisibility(View.GONE); } }
