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

import com.anjlab.android.iab.v3.TransactionDetails;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import app.listeners.InterstitialExitTask;
import app.flight.tracker.config.AppConfig;
import app.databinding.ListDialogBaseBinding;

import e.b.c.i_2;

import f.b.a.a.a.c;

public class PremiumInnerActivity extends i_2 implements c.c_2 {

	public ListDialogBaseBinding binding;
	public c billingProcessor;
	public Handler delayHandler;
	public PremiumInnerActivity() {
		Handler delayHandler = new Handler(Looper.getMainLooper());
		this.delayHandler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void b() {

	}

	@Override
	public void f(int i, Throwable throwable) {

	}

	@Override
	public void j() {
		// Without a billing processor the product is treated as owned
		if (billingProcessor != null) {
			f.b.a.a.a.b cachedProducts = billingProcessor.e_4;
			cachedProducts.j();
			if (!cachedProducts.b.containsKey("com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours")) {
				return;
			}
		}
		Toast.makeText(PremiumInnerActivity.this, "Already purchased!", Toast.LENGTH_SHORT).show();
		getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("IS_PURCHASED", true).apply();
		startActivity(AppConfig.nextIntent);
		AppConfig.isPurchased = true;
		finish();
	}


	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		billingProcessor.h(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void l(String s, TransactionDetails transactionDetails) {
		getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("IS_PURCHASED", true).apply();
		AppConfig.isPurchased = true;
		startActivity(AppConfig.nextIntent);
		finish();
	}

	public void onDestroy() {
		if (billingProcessor != null) {
			billingProcessor.m();
		}
		super.onDestroy();
	}

	@SuppressLint("MissingInflatedId")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ListDialogBaseBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		billingProcessor = new c(PremiumInnerActivity.this, getString(R.string.billing_key), this );
		billingProcessor.e();
		binding.buyPremium.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (billingProcessor != null) {
					f.b.a.a.a.b cachedProducts = billingProcessor.e_4;
					cachedProducts.j();
					if (!cachedProducts.b.containsKey("com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours")) {
						billingProcessor.l(PremiumInnerActivity.this, "com.flighttrackerapps.airtraffic.flightstatus.liveflightschedule.traveltours");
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
				Intent intent = AppConfig.nextIntent;
				binding.loadingContainer.setVisibility(View.VISIBLE);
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
