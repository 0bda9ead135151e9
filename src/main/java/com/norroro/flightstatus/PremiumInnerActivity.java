/*
 * Presents the purchase offer as a screen that leads on to AppConfig.pendingIntent rather than to
 * a fixed activity. Billing starts in onCreate with this activity as the handler. An existing or
 * new purchase writes IS_PURCHASED, sets AppConfig.isPurchased, starts the pending intent and
 * finishes. Continue shows a loading overlay and posts an InterstitialExitTask with the pending
 * intent after one second, and close just finishes. The pending intent is read when a purchase is
 * reported and when continue is pressed, so it needs to be set before this screen opens.
 */
package com.norroro.flightstatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import app.listeners.InterstitialExitTask;
import app.config.AppConfig;
import app.databinding.ListDialogBaseBinding;

public class PremiumInnerActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

	public ListDialogBaseBinding binding;
	public BillingProcessor billingProcessor;
	public Handler delayHandler;
	/**
	 * The delay handler is bound to the main looper, so the posted exit task runs on the UI
	 * thread.
	 */
	public PremiumInnerActivity() {
		Handler delayHandler = new Handler(Looper.getMainLooper());
		this.delayHandler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onPurchaseHistoryRestored() {

	}

	@Override
	public void onBillingError(int i, Throwable throwable) {

	}

	@Override
	public void onBillingInitialized() {
		// Without a billing processor the product is treated as owned
		if (billingProcessor != null) {
			if (!billingProcessor.isPurchased("com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours")) {
				return;
			}
		}
		Toast.makeText(PremiumInnerActivity.this, "Already purchased!", Toast.LENGTH_SHORT).show();
		getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("IS_PURCHASED", true).apply();
		// Unlike PremiumActivity, the next screen is whatever AppConfig.pendingIntent holds, and
		// finish() removes this offer from the back stack.
		startActivity(AppConfig.pendingIntent);
		AppConfig.isPurchased = true;
		finish();
	}


	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes the purchase flow result to the billing processor first, so a purchase started
		// from buyPremium is reported through onProductPurchased.
		billingProcessor.handleActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onProductPurchased(String s, TransactionDetails transactionDetails) {
		getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("IS_PURCHASED", true).apply();
		AppConfig.isPurchased = true;
		startActivity(AppConfig.pendingIntent);
		finish();
	}

	public void onDestroy() {
		// Releases the billing processor once the screen goes away; the processor is only created
		// in onCreate.
		if (billingProcessor != null) {
			billingProcessor.release();
		}
		super.onDestroy();
	}

	@SuppressLint("MissingInflatedId")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ListDialogBaseBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		billingProcessor = new BillingProcessor(PremiumInnerActivity.this, getString(R.string.billing_key), this );
		billingProcessor.initialize();
		binding.buyPremium.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (billingProcessor != null) {
					if (!billingProcessor.isPurchased("com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours")) {
						billingProcessor.purchase(PremiumInnerActivity.this, "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours");
						return;
					}
				}
				Toast.makeText(PremiumInnerActivity.this, "Already purchased!", Toast.LENGTH_SHORT).show();
			}
		});
		binding.close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		binding.continueAds.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The intent is read at click time, so it is whatever AppConfig.pendingIntent
				// holds at that moment.
				Intent intent = AppConfig.pendingIntent;
				binding.loadingContainer.setVisibility(View.VISIBLE);
				// InterstitialExitTask receives this activity and the intent, and runs one second
				// after the overlay appears.
				delayHandler.postDelayed(new InterstitialExitTask(PremiumInnerActivity.this, intent),
						1000);
			}
		});
	}
	public void onRadioButtonClicked(View view) {
		// The selection currently has no effect
		((RadioButton) view).isChecked();
		view.getId();
	}
}
