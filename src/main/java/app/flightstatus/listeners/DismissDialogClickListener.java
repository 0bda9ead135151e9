/*
 * Click handler that closes the alert dialog given to its constructor each time the view it is set
 * on is tapped.
 */
package app.flightstatus.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime so each tap closes this same dialog.
     */
    public final AlertDialog dialog;

    public DismissDialogClickListener(
            final FlightStatusActivity activity,
            final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
