/*
 * Handles Dexter's result for one permission request. On grant it closes the activity's permission
 * dialog; on any denial it shows a toast, and when the denial is permanent it first opens the
 * app's system details screen in settings so the user can grant it there. When a rationale is due
 * it lets the request go on without showing one.
 */
package app.flightstatus.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.norroro.flightstatus.fligt_status_module.FlightStatusActivity;

public class LocationPermissionListener implements PermissionListener {
    public final FlightStatusActivity activity;

    public LocationPermissionListener(
            final FlightStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // Needs activity.permissionDialog to be set before the check starts; a null field throws
        // here.
        activity.permissionDialog.dismiss();

    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // Permanently denied: open the app's system settings screen
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            // The package name is written out here rather than read from the context, so it must
            // match the app's installed package for the right settings page to open.
            activity.startActivity(
                    new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package",
                                    "com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking",
                                    null))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            );
        }
        // Shown on every denial, including right after the settings screen is opened.
        Toast.makeText(activity.getApplicationContext(),
                "Please allow permissions to continue!",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest,
                                                   PermissionToken permissionToken) {
        // Without this call, or a cancel, Dexter leaves the request pending and the system prompt
        // never appears.
        permissionToken.continuePermissionRequest();
    }
}
