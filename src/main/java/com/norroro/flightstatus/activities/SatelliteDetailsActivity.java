/*
 * Displays one satellite record from AppConfig.satellites, picked by the "position" extra, in a
 * data-bound layout. Purchasers see the premium view hidden; others get a banner ad and a pulsing
 * premium view. The back button goes through onBackPressed, the premium view opens PremiumActivity
 * with "cancel" set to true, and onDestroy releases the banner.
 */
package com.norroro.flightstatus.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.PremiumActivity;

import app.ads.AdManager;
import app.databinding.ActivitySatelliteDetailsBinding;
import app.model.satellite.SatelliteRecord;
import app.config.AppConfig;

/**
 * Shows the fields of one satellite from AppConfig.satellites, chosen by the "position"
 * extra, which defaults to 0.
 */
public class SatelliteDetailsActivity extends AppCompatActivity {

    public ActivitySatelliteDetailsBinding binding;
    public int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view, so the binding's root is the
        // whole screen.
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_satellite_details, null, false);
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        selectedIndex = intent.getIntExtra("position", 0);

        // An empty list leaves every field blank instead of reading at selectedIndex.
        if (AppConfig.satellites.size() > 0) {
            SatelliteRecord record = AppConfig.satellites.get(selectedIndex);
            binding.nameView.setText(record.getName());
            // Concatenating with "" hands the code to setText as text rather than as a number.
            binding.codeView.setText(("" + record.getCode()).toString());
            binding.intldesView.setText(record.getIntldes());
            binding.typeView.setText(record.getType());
            binding.countryView.setText(record.getCountry());
            binding.periodView.setText(record.getOrbitalPeriod());
            binding.inclinationView.setText(record.getOrbitalInclination());
            binding.apogeeView.setText(record.getOrbitalApogee());
            binding.perigeeView.setText(record.getOrbitalPerigee());
            binding.sizeView.setText(record.getSize());
            binding.launchDateView.setText(record.getLaunchDate());
        }

        if (AppConfig.isPurchased) {
            binding.premiumView.setVisibility(View.INVISIBLE);
        } else {
            AdManager.loadBanner(binding.bannerContainer);

            YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(YoYo.INFINITE)
                    .playOn(binding.premiumView);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Routes the on-screen back button through the same path as the system back key.
                onBackPressed();
            }
        });

        binding.premiumView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(SatelliteDetailsActivity.this, PremiumActivity.class);
                // Opens the premium screen with the "cancel" extra set to true.
                i.putExtra("cancel", true);
                startActivity(i);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the banner through AdManager before the activity is torn down.
        AdManager.destroyBanner();
        super.onDestroy();
    }

}
