package com.norroro.flightstatus.activities.Exit;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import app.exit.ExitRatingListener;

/**
 * Shown on back and on log out from the main screen: a rating bar, then exit closes every screen
 * of the app and stay returns to the main screen.
 */
public class ExitActivity extends AppCompatActivity {
    public float rating;
    public TextView ratingText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        ratingText = findViewById(R.id.rating_text);
        RatingBar ratingBar = findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener(new ExitRatingListener(this));
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        findViewById(R.id.stay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // Shows the chosen rating next to the bar.
    public void updateRating(float rating) {
        ratingText.setText(String.valueOf(rating));
    }
}
