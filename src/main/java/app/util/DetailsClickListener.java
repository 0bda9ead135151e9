package app.util;

import android.content.Intent;
import android.view.View;

import com.norroro.flightstatus.activities.FlightDetailsActivity;
import com.norroro.flightstatus.activities.FlightsMapsActivity;

/**
 * The map's details button: opens FlightDetailsActivity for the selected flight. Both screens
 * read the same AppConfig.flights list, so the position travels alone.
 */
public class DetailsClickListener implements View.OnClickListener {
    public final FlightsMapsActivity activity;

    public DetailsClickListener(FlightsMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, FlightDetailsActivity.class);
        intent.putExtra("position", activity.selectedIndex);
        activity.startActivity(intent);
    }
}
