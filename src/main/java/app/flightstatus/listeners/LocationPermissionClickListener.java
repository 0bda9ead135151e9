/*
 * On click, asks Dexter to check the fine location permission for the activity, and hands the
 * result to a LocationPermissionListener that acts on that same activity.
 */
package app.flightstatus.listeners;

import android.view.View;

import com.karumi.dexter.Dexter;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

public class LocationPermissionClickListener implements View.OnClickListener {
    public final FlightStatusActivity activity;

    public LocationPermissionClickListener(
            final FlightStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new result listener is built on every tap, so repeated taps each start their own
        // check.
        Dexter.withActivity(activity).withPermission("android.permission.ACCESS_FINE_LOCATION")
                .withListener(new LocationPermissionListener(activity))
                .check();
    }
}
