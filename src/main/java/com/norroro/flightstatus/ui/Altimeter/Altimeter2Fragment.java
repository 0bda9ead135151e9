/*
 * Follows the device location to show the current altitude and a street address looked up for it,
 * and also offers a city search field backed by the bundled city list and, unless the app is
 * purchased, a rectangle ad. onCreateView builds the location and settings clients and the
 * request, then asks for fine location through Dexter; a grant sets permissionGranted and calls
 * startLocationUpdates. That method first checks the device settings against the request. On
 * success it starts updates delivered to LocationCallbackImpl; on failure it may open the system
 * settings dialog, whose answer returns in onActivityResult, and then refreshes the display.
 * onPause and onResume stop and restart the updates while permissionGranted is set.
 */
package com.norroro.flightstatus.ui.Altimeter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import app.ads.AdManager;
import app.config.AppConfig;
import app.catalog.model.City;
import app.databinding.AbstractSearchBinding;
import com.norroro.flightstatus.main.search.adapter.CityAdapter;
import com.mopub.mobileads.MoPubView;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Altimeter2Fragment extends Fragment {
    public static final String TAG = Altimeter2Fragment.class.getSimpleName();


    /**
     * Built once in onCreateView and reused by every start and stop, so the settings check and the
     * updates use the same request.
     */
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    public SettingsClient settingsClient;
    public LocationSettingsRequest locationSettingsRequest;

     Handler handler =new Handler(Looper.getMainLooper());

    /**
     * Read by updateAltitudeDisplay; while it is null that method shows "not found!".
     */
    public Location lastLocation;

    /**
     * Set when the permission is granted. Cleared by a cancelled settings dialog. onResume and
     * onPause only act while it is true.
     */
    public Boolean permissionGranted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tied to the fragment's lifecycle, so the back-press handling is active only while the
        // fragment is started and is removed when it is destroyed.
        BackPressCallback callback = new BackPressCallback(this, true);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public AbstractSearchBinding binding;
    public City selectedCity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        binding = AbstractSearchBinding.inflate(inflater, container, false);
        // Both clients are made from the fragment's context, so this needs the fragment to be
        // attached.
        locationClient = LocationServices.getFusedLocationProviderClient(getContext());
        settingsClient = LocationServices.getSettingsClient(getContext());

        // The callback is handed this fragment, and it is where the location results are
        // delivered.
        locationCallback = new LocationCallbackImpl(this);
        locationRequest = new LocationRequest();
        // Asks for a fix about every 10 s at high accuracy, and no more often than every 5 s even
        // when other requests produce fixes sooner.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The settings request wraps this same LocationRequest, so the check in
        // startLocationUpdates tests what the updates will need.
        LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder();
        settingsBuilder.addLocationRequest(locationRequest);
        locationSettingsRequest = settingsBuilder.build();




        List<City> cityList =null ;
        try { Gson gson = new Gson();
            // The token's type tells Gson to build the List of City assigned below.
            Type itemsListType = new CityTypeToken(this).getType();
            String jsonFileString = null;
            try {
                InputStream is = getActivity().getAssets().open("Cities.json");
                // The whole asset is read with one call into a buffer sized by available().
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                jsonFileString = new String(buffer, "UTF-8");

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A failure while reading or parsing is only printed, so cityList can still be null
            // for the adapter.
            cityList=gson.fromJson(jsonFileString, itemsListType);
        }catch (Exception e){
            e.printStackTrace();
        }
        CityAdapter cityAdapter = new CityAdapter(getContext(), R.layout.fragment_item, (ArrayList<City>) cityList);
        binding.cityEditText.setAdapter(cityAdapter);

        // The listener is given the fragment itself.
        binding.cityEditText.setOnItemClickListener(new CityItemClickListener(this));

        // Ads load only when AppConfig.isPurchased is false; otherwise the rectangle slot is
        // hidden.
        if (!AppConfig.isPurchased) {

            MoPubView moPubView = binding.adView;
            // shimmerLayout is a static field of AdManager, so it holds the container of whichever
            // view assigned it last.
            AdManager.shimmerLayout =binding.shimmerContainer;

            //Load ads into the ad view
            if (moPubView != null) {
                moPubView.setAdUnitId(AdManager.TYPE_RECTANGLE);
                moPubView.loadAd();
                moPubView.setBannerAdListener(AdManager.bannerListener);
            }
        } else {
            binding.rectangularLayout.setVisibility(View.GONE);
        }

        // Runs each time the view is created; when the permission is already granted, Dexter goes
        // straight to onPermissionGranted.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The flag is set before starting, since onResume and onPause read it.
                        permissionGranted = true;
                        startLocationUpdates();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // A denial the user can still change leaves the screen without updates;
                        // only a permanent one sends the user to the app's system settings page.
                        if (response.isPermanentlyDenied()) {
                            openSettings();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, final PermissionToken token) {
                        // The request continues without any explanation being shown to the user.
                        token.continuePermissionRequest();
                    }
                }).check();


        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The flag alone is not enough: the permission is checked again because the user can
        // revoke it while the fragment is paused.
        if (permissionGranted) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            }
        }
    }



    @SuppressLint("MissingPermission")
    public final void startLocationUpdates() {
        // The settings check runs before every start; the listeners are bound to the activity, so
        // they are removed once the activity stops.
        Task<LocationSettingsResponse> locationSettingsResponseTask = settingsClient.checkLocationSettings(locationSettingsRequest);
        locationSettingsResponseTask.addOnSuccessListener(getActivity(), new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            @SuppressLint("MissingPermission")
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                Log.i(TAG, "All location settings are satisfied.");
                // Task listeners run on the main thread, so Looper.myLooper() here is the main
                // looper and location results arrive there.
                locationClient.requestLocationUpdates(locationRequest,
                        locationCallback, Looper.myLooper());
            }
        });

        locationSettingsResponseTask.addOnFailureListener(getActivity(), new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only the status code is used; RESOLUTION_REQUIRED means the missing setting can
                // be switched on from a system dialog.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(TAG, "Location settings are not satisfied. Attempting to upgrade location settings ");
                        try {


                            ResolvableApiException rae = (ResolvableApiException) e;
                            // Request code 100 is the one onActivityResult checks. Started from
                            // this fragment, so the result comes back to it.
                            startIntentSenderForResult(rae.getResolution().getIntentSender(), 100, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException sie) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    // This case only logs; nothing is shown to the user.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        String errorMessage = "Location settings are inadequate, and cannot be " +
                                "fixed here. Fix in Settings.";
                        Log.e(TAG, errorMessage);

                }
                // Runs after every failure, whatever the status code, so the screen shows the last
                // location or "not found!" even without updates.
                updateAltitudeDisplay();
            }
        });
    }

    /**
     * With a location, the altitude is set at once and the address is looked up on a background
     * thread; without one, altitudeView gets "not found!". targetView and addressText decide which
     * view the final setText writes and with what.
     */
    public void updateAltitudeDisplay() {

        TextView targetView;
        String addressText;
        if (lastLocation != null) {


            // The round trip through Double drops trailing zeros: 12.503 formats to "12.50" and
            // shows as "12.5". The format always writes a dot, which Double.valueOf reads in
            // every locale.
            binding.altitudeView.setText("" + Double.valueOf(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(lastLocation.getAltitude())));
            // The shown address stays until the lookup below answers.
            targetView = binding.addressView;
            addressText = binding.addressView.getText().toString();
            double lat = lastLocation.getLatitude();
            double lon = lastLocation.getLongitude();
            // wrap the longitude into [-180, 180) and clamp the latitude to [-90, 90]
            if (!(-180 <= lon && lon < 180)) {
                // Examples: 190 gives ((10 % 360) + 360) % 360 - 180 = -170; -190 gives -370 % 360
                // = -10, then 350, then 170; 180 itself becomes -180. The added 360 is needed
                // because Java's % keeps the sign of a negative left operand.
                lon = (((lon - 180) % 360) + 360) % 360 - 180;
            }
            // For example a latitude of 91.2 becomes 90.
            lat =Math.max(-90, Math.min(90, lat));
            // Final copies, so the lambda below can capture them.
            final double latitude = lat, longitude = lon;
            // The lookup is synchronous and may wait on the network, so it runs on its own thread;
            // the address is written on the main thread.
            new Thread(() -> {
                String line = "";
                try {


                    Geocoder geocoder;
                    List<Address> addresses = null;
                    // The default locale sets the language of the returned address line.
                    geocoder = new Geocoder(getContext(), Locale.getDefault());

                    // Asks for at most one result.
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    // An empty result makes get(0) throw, and the catch below then leaves the
                    // address empty.
                    line = addresses.get(0).getAddressLine(0);



                }catch (Exception e){
                    // no address found; the address text stays empty
                }
                final String found = line;
                // Posted even after a failed lookup, so the previous address is replaced by an
                // empty string.
                handler.post(() -> binding.addressView.setText(found));
            }).start();
        } else {
            targetView = binding.altitudeView;
            addressText = "not found!";
        }
        // With a location this writes addressView's own text back to it; without one it puts "not
        // found!" in altitudeView.
        targetView.setText(addressText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


     /**
      * Removal finishes asynchronously, and the completion listener, bound to the activity, does
      * nothing.
      */
     public void stopLocationUpdates() {
        // The flag stays set, so onResume restarts the updates after a pause.
        locationClient.removeLocationUpdates(locationCallback).addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Agreeing only logs; onResume, which follows, requests the updates. Cancelling clears the
        // flag, so onResume won't retry.
        switch (requestCode) {
            case 100: {
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.e(TAG, "User agreed to make required location settings changes.");
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.e(TAG, "User chose not to make required location settings changes.");
                        permissionGranted = false;
                        break;
                }
                break;
            }
        }
    }

    private void openSettings() {
        // Opens the system details page for the package named below, where the permission can be
        // granted by hand; FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",
                "com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking", null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Updates are stopped only while the flag is set, and onResume restarts them under the
        // same flag.
        if (permissionGranted) {
            stopLocationUpdates();
        }
    }

}
