package com.norroro.flightstatus.activities.RateUs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import rateus.RatingChangeListener;

/**
 * Opened from the drawer's rate us item. A rating of four stars or more opens the app's store page;
 * a lower one is only thanked for. Either way the screen closes.
 */
public class RateUsActivity extends AppCompatActivity {
    public float rating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_us);
        RatingBar ratingBar = findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    public void applyRating(float rating) {
        if (rating >= 4) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        } else {
            Toast.makeText(this, "Thank you for your feedback!", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
