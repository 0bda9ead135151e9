/*
 * Shows a premium purchase screen that also offers a path that continues with ads, and records a
 * purchase in shared preferences and AppConfig.isPurchased. onCreate reads the "cancel" extra to
 * choose a mode. In countdown mode the count and close views are shown and a CountdownTicker is
 * posted after one second; in exit mode the continue button just finishes the activity. It then
 * starts the billing processor, whose callbacks report an existing or new purchase; both paths
 * write IS_PURCHASED and launch FlightStatusActivity. Two main-thread handlers carry the countdown
 * and the delayed continue.
 */
package com.norroro.flightstatus;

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
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

import app.listeners.CountdownTicker;
import app.listeners.DeferredIntentStart;
import app.config.AppConfig;
import app.databinding.AdDialogBaseBinding;

public class PremiumActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
	/**
	 * Set from the "cancel" intent extra in onCreate. When true, the continue button reads EXIT
	 * and finishes this screen instead of moving on.
	 */
	public boolean cancelRequested = false;
	public AdDialogBaseBinding binding;
	public BillingProcessor billingProcessor;
	/**
	 * Runs the CountdownTicker on the main looper, so the ticker runs on the UI thread.
	 */
	public Handler delayHandler = new Handler(Looper.getMainLooper());
	public int retryCount= 6;
	/**
	 * Runs the delayed start of FlightStatusActivity after continue is pressed.
	 */
	public Handler exitHandler = new Handler(Looper.getMainLooper());
	@Override
	public void onPurchaseHistoryRestored() {}

	@Override
	public void onBillingError(int i, Throwable throwable) {

	}

	@Override
	public void onBillingInitialized() {
		// Without a billing processor the product is treated as owned
		if (billingProcessor != null) {
			if (!billingProcessor.isPurchased("com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking")) {
				return;
			}
		}
		Toast.makeText(PremiumActivity.this, "Already purchased!", Toast.LENGTH_SHORT).show();
		// The file named <package>_preferences is the one default shared preferences use, so other
		// code reading default preferences sees this IS_PURCHASED flag.
		getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("IS_PURCHASED", true).apply();
		startActivity(new Intent(this, FlightStatusActivity.class));
		AppConfig.isPurchased = true;
	}


	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Hands the purchase flow result to the billing processor before the superclass, so a
		// purchase started by purchase() can come back through this class's callbacks.
		billingProcessor.handleActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onProductPurchased(String s, TransactionDetails transactionDetails) {
		getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("IS_PURCHASED", true).apply();
		AppConfig.isPurchased = true;
		startActivity(new Intent(this, FlightStatusActivity.class));
	}

	public void onDestroy() {
		// The countdown and a pending continue do not outlive the screen.
		delayHandler.removeCallbacksAndMessages(null);
		exitHandler.removeCallbacksAndMessages(null);
		if (billingProcessor != null) {
			billingProcessor.release();
		}
		super.onDestroy();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		binding = AdDialogBaseBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		cancelRequested = getIntent().getBooleanExtra("cancel", false);

		if (!cancelRequested) {
			binding.count.setVisibility(View.VISIBLE);
			binding.close.setVisibility(View.VISIBLE);
			// The first countdown tick runs one second after the screen is created.
			delayHandler.postDelayed(new CountdownTicker(PremiumActivity.this), 1000);
		} else {
			binding.continueAds.setEnabled(true);
			binding.continueAds.setText("EXIT");

		}

		// The license key comes from string resources, and this activity is passed as the handler,
		// so every billing callback above arrives here.
		billingProcessor = new BillingProcessor(PremiumActivity.this, getString(R.string.billing_key), this );
		billingProcessor.initialize();

		binding.buyPremium.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mirrors onBillingInitialized: the purchase flow starts only when a processor
				// exists and the product is not owned; otherwise only the toast shows.
				if (billingProcessor != null) {
					if (!billingProcessor.isPurchased("com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking")) {
						billingProcessor.purchase(PremiumActivity.this, "com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking");
						return;
					}
				}
				Toast.makeText(PremiumActivity.this, "Already purchased!", Toast.LENGTH_SHORT).show();
			}
		});
		binding.continueAds.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (cancelRequested) {
					finish();
				} else {
					Intent intent = new Intent(PremiumActivity.this,
							FlightStatusActivity.class);
					// The loading overlay stays visible during the 2000 ms before
					// DeferredIntentStart runs with the prepared intent.
					binding.loadingContainer.setVisibility(View.VISIBLE);
					exitHandler.postDelayed(new DeferredIntentStart(PremiumActivity.this, intent), 2000);
				}
			}
		});
		binding.close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	public void onRadioButtonClicked(View view) {
		// The selection currently has no effect
		((RadioButton) view).isChecked();
		view.getId();
	}




}
