package app.util;

import android.view.View;

import com.norroro.flightstatus.activities.FlightsMapsActivity;

/**
 * The map's back button: behaves as the back key.
 */
public class BackClickListener implements View.OnClickListener {
    public final FlightsMapsActivity activity;

    public BackClickListener(FlightsMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
