package myflights;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.norroro.flightstatus.activities.MyFlights.MyFlightsActivity;

public class LocationResultCallback extends LocationCallback {
    public final MyFlightsActivity activity;

    public LocationResultCallback(MyFlightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // lastLocation is stored first so resolveLocality reads the new value. The flag is reset
        // only after that call returns.
        activity.lastLocation = locationResult.getLastLocation();

        activity.resolveLocality();

        activity.locationPermissionGranted = false;
        activity.fusedLocationClient.removeLocationUpdates(activity.locationCallback).addOnCompleteListener(activity, new MyFlightsCompleteListener(activity));

    }
}
