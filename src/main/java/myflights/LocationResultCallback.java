package myflights;

import com.google.android.gms.location.LocationResult;
import com.norroro.flightstatus.activities.MyFlights.MyFlightsActivity;

import java.text.DateFormat;
import java.util.Date;

public class LocationResultCallback extends f.e.b.b.i.b {
    public final MyFlightsActivity activity;

    public LocationResultCallback(MyFlightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(LocationResult locationResult) {
        // lastLocation is stored first so onLocationUpdated reads the new value. The flag is reset
        // only after that call returns.
        activity.lastLocation = locationResult.s();
        DateFormat.getTimeInstance().format(new Date());

        activity.onLocationUpdated();

        activity.requestingLocationUpdates = false;
        activity.locationClient.d(activity.locationCallback).b(activity, new MyFlightsCompleteListener(activity));

    }
}
