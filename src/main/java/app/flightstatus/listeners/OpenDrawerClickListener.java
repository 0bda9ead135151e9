/*
 * Click handler that slides the activity's navigation drawer open from the left edge.
 */
package app.flightstatus.listeners;

import android.view.Gravity;
import android.view.View;

import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

public class OpenDrawerClickListener implements View.OnClickListener {
    public final FlightStatusActivity activity;

    public OpenDrawerClickListener(
            final FlightStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any failure, such as no drawer set with left gravity, is printed and the tap is dropped
        // instead of crashing.
        try {
            activity.drawerLayout.openDrawer(Gravity.LEFT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
