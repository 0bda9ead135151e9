/*
 * Hosts the My Flights screen. It inflates a data-bound layout, shows native and banner ads unless
 * AppConfig.isPurchased is set, and wires buttons to the premium, barcode scan, search and
 * nearby-airport screens. Location feeds the nearby search: onCreate asks for fine location
 * through Dexter, and a grant sets locationPermissionGranted and calls checkLocationSettings. That
 * call either requests fused updates or, on failure, reverse-geocodes lastLocation into locality
 * on a worker thread. The flag then gates onResume and onPause, a declined settings dialog
 * (request code 100) clears it, and barcode results return with request code 102 as toasts.
 */
package com.norroro.flightstatus.activities.MyFlights;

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
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.norroro.flightstatus.PremiumActivity;
import com.norroro.flightstatus.activities.FlightScheduleAirport.FlightSchedulesAirportActivity;
import com.norroro.flightstatus.ui.Archive.ArchiveActivity;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import app.ads.AdManager;
import app.ads.NativeLoadListener;
import app.ads.ShimmerImpressionListener;
import app.config.AppConfig;
import myflights.LocationResultCallback;
import myflights.MyFlightsCompleteListener;
import myflights.ShowLoadingRunnable;
import app.databinding.AbstractMainBinding;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

public class MyFlightsActivity extends AppCompatActivity {


    /**
     * Log tag for the location settings messages below.
     */
    public static final String TAG = MyFlightsActivity.class.getSimpleName();
    public AbstractMainBinding binding;

    /**
     * Becomes true only when the fine location grant arrives, and false again only when the
     * settings dialog is declined. onResume needs it to re-check settings, and onPause needs it to
     * remove updates.
     */
    public Boolean locationPermissionGranted = false;
    /**
     * Stays null until a reverse geocode finishes. After that it holds the looked-up locality,
     * which may itself be null, or "" after any lookup failure. The near-me button sends "" while
     * it is null.
     */
    public String locality = null;
    public FusedLocationProviderClient fusedLocationClient;
    public SettingsClient settingsClient;
    public LocationRequest locationRequest;
    public LocationSettingsRequest locationSettingsRequest;
    public LocationCallback locationCallback;
    /**
     * Read only by resolveLocality, which does nothing while it is null; this class itself never
     * assigns it.
     */
    public Location lastLocation;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached, so the binding's root becomes the whole
        // content view on the next line.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_my_flights, null, false);
        setContentView(binding.getRoot());

        // The pulse repeats without end on the add button for the life of the view.
        YoYo.with(Techniques.Pulse).duration(1000).repeat(Animation.INFINITE).playOn(binding.addButton);

        // Purchased users load no ads at all. INVISIBLE hides the premium button but keeps its
        // space in the layout, unlike GONE.
        if (AppConfig.isPurchased) {
            binding.premiumButton.setVisibility(View.INVISIBLE);
        } else {

            final RelativeLayout nativeLayout = binding.nativeLayout;
            final ShimmerFrameLayout shimmerLayout = binding.shimmerViewContainer;
            try {
                String adUnitId = AdManager.TYPE_NATIVE_SPLASH;
                final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_adpub)
                        .mainImageId(R.id.native_ad_main_image)
                        .iconImageId(R.id.native_ad_icon_image)
                        .titleId(R.id.native_ad_title)
                        .textId(R.id.native_ad_text)
                        .callToActionId(R.id.call_to_action)
                        .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                        .sponsoredTextId(R.id.native_sponsored_text_view)
                        .build();

                final MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
                FacebookAdRenderer.FacebookViewBinder.Builder builder;
                // The taller Facebook native layout is used when AppConfig.highCtr is set. Both
                // layouts must contain every id bound below.
                if (AppConfig.highCtr) {
                    builder = new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.fb_native_ad_300_h);
                } else {
                    builder = new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.fb_native_ad_300);
                }

                builder.adIconViewId(R.id.native_ad_icon)
                        .titleId(R.id.native_ad_title)
                        .mediaViewId(R.id.native_ad_media)
                        .advertiserNameId(R.id.native_ad_social_context)
                        .adChoicesRelativeLayoutId(R.id.ad_choices_container)
                        .textId(R.id.native_ad_body)
                        .sponsoredNameId(R.id.native_ad_sponsored_label)
                        .callToActionId(R.id.native_ad_call_to_action);

                final FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(builder.build());

                // The shimmer placeholder and the native container go to NativeLoadListener
                // together with the impression listener, which reacts when the request completes.
                ShimmerImpressionListener shimImpListener = new ShimmerImpressionListener(shimmerLayout);

                MoPubNative.MoPubNativeNetworkListener listener = new NativeLoadListener(shimImpListener, nativeLayout, shimmerLayout);
                // The ad object is kept in the static AdManager.nativeAd, so it stays reachable
                // after onCreate returns. Both renderers are registered before the request is
                // made.
                AdManager.nativeAd = new MoPubNative(this, adUnitId, listener);
                AdManager.nativeAd.registerAdRenderer(moPubStaticNativeAdRenderer);
                AdManager.nativeAd.registerAdRenderer(facebookAdRenderer);

                // Restricts the assets the request asks for to these six.
                final EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                        RequestParameters.NativeAdAsset.TITLE,
                        RequestParameters.NativeAdAsset.TEXT,
                        RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                        RequestParameters.NativeAdAsset.MAIN_IMAGE,
                        RequestParameters.NativeAdAsset.ICON_IMAGE,
                        RequestParameters.NativeAdAsset.STAR_RATING
                );
                final RequestParameters requestParameters = new RequestParameters.Builder()
                        .desiredAssets(desiredAssets)
                        .build();

                AdManager.nativeAd.makeRequest(requestParameters);
            } catch (Exception e) {
                Log.d("mopub12", "Exception Native! " + e.getMessage());
                e.printStackTrace();
            }

            binding.nativeLayout.setVisibility(View.VISIBLE);

            AdManager.loadBanner(binding.bannerContainer);
            YoYo.with(Techniques.Tada).duration(2000).repeat(Animation.INFINITE).playOn(binding.premiumButton);
        }


        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Routed through onBackPressed so the on-screen back button gets the same finish
                // interstitial as the system back key.
                onBackPressed();

            }
        });

        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MyFlightsActivity.this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                startActivity(intent);

            }
        });

        binding.barcodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The camera permission is checked on every tap. Only a grant starts
                // BarCodeActivity, with request code 102, and its result is handled in
                // onActivityResult. A denial, permanent or not, leaves the screen as it is.
                Dexter.withActivity(MyFlightsActivity.this)
                        .withPermission(Manifest.permission.CAMERA)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                startActivityForResult(new Intent(MyFlightsActivity.this, BarCodeActivity.class), 102);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                if (response.isPermanentlyDenied()) {

                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continuing the token lets the system permission dialog appear
                                // without any custom rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();

            }
        });

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same 400 ms is used as the zoom duration and as the post delay, so
                // ShowLoadingRunnable runs once the menu animation has had its full time.
                long delay = 400;
                YoYo.with(Techniques.ZoomIn).duration(delay).repeat(0).playOn(binding.menuContainer);

                // Inside a click handler Looper.myLooper() is the main looper, so the runnable
                // also runs on the main thread.
                new Handler(Looper.myLooper()).postDelayed(new ShowLoadingRunnable(MyFlightsActivity.this), delay);

            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Non-premium users get an interstitial load before the archive screen opens;
                // premium users go straight there.
                if (!AppConfig.isPurchased)
                    AdManager.loadInnerInterstitial(MyFlightsActivity.this);

                Intent intent = new Intent(MyFlightsActivity.this, ArchiveActivity.class);
                intent.putExtra("search_type", 3);
                startActivity(intent);

            }
        });

        binding.nearMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches open the same screen and only the city differs. If locality holds
                // a name, that name is sent; while it is null, "" is sent.
                String city = "";
                Intent intent;
                if (locality != null) {
                    intent = new Intent(MyFlightsActivity.this, FlightSchedulesAirportActivity.class);
                    city = locality;
                } else {
                    intent = new Intent(MyFlightsActivity.this, FlightSchedulesAirportActivity.class);
                }
                intent.putExtra("city", city);
                startActivity(intent);

            }
        });

        // Using Fused Location Client
        fusedLocationClient = new FusedLocationProviderClient(this);
        settingsClient = new SettingsClient(this);

        // Location results are delivered to LocationResultCallback, which receives this activity.
        locationCallback = new LocationResultCallback(this);

        locationRequest = new LocationRequest();
        // Updates come every 10 s at most and never faster than every 5 s, at high accuracy. The
        // same request feeds the settings check built below, so the check tests exactly what the
        // updates need.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Build and add Locations to the list of requests
        ArrayList<LocationRequest> requests = new ArrayList<>();
        if (locationRequest != null) {
            requests.add(locationRequest);
        }

        locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(requests)
                .build();

        // The fine location request runs on every creation. A grant sets the flag and checks
        // settings at once, and a permanent denial opens this app's system settings page. A plain
        // denial leaves the flag false, so no updates are requested.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        locationPermissionGranted = true;
                        checkLocationSettings();

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                        if (response.isPermanentlyDenied()) {
                            MyFlightsActivity.this.openSettings();
                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Updates are removed only while the flag is set. This avoids removing a callback that was
        // never registered. The flag stays set, so onResume requests them again.
        if (locationPermissionGranted) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
                    .addOnCompleteListener(this, new MyFlightsCompleteListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Permission is checked again here because it can be revoked in system settings while the
        // activity is paused, and then the flag alone would be stale.
        final boolean permissionState = PackageManager.PERMISSION_GRANTED == ContextCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (locationPermissionGranted && permissionState) {
            checkLocationSettings();
        }
    }


    // Checks whether the device meets the required location settings; if so, location updates
    // are requested from the fused location provider, otherwise a resolution is attempted
    public final void checkLocationSettings() {
        // Listeners added with the activity run on the main thread and are removed when the
        // activity stops, so a result that arrives later is dropped.
        Task<LocationSettingsResponse> locationSettingsResponse = settingsClient.checkLocationSettings(locationSettingsRequest);
        locationSettingsResponse.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            @SuppressLint("MissingPermission")
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                Log.i(TAG, "All location settings are satisfied.");
                // The success listener runs on the main thread, so Looper.myLooper() is the main
                // looper and location results are delivered there.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            }
        });

        locationSettingsResponse.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The status code picks the reaction. Only the two cases below do anything
                // specific, and any other code falls straight through to resolveLocality.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(TAG, "Location settings are not satisfied. Attempting to upgrade location settings ");
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            ResolvableApiException rae = (ResolvableApiException) e;
                            // The system dialog's answer comes back to onActivityResult under
                            // request code 100.
                            rae.startResolutionForResult(MyFlightsActivity.this, 100);
                        } catch (IntentSender.SendIntentException sie) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    // This code only logs, because the settings cannot be changed from inside the
                    // app.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.e(TAG, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                }

                // Every failure, whatever its status, tries to turn the last known location into a
                // locality, so the near-me button can still get a city without live updates.
                resolveLocality();

            }
        });
    }

    /**
     * Does nothing when there is no last location. Otherwise it overwrites locality, once the
     * lookup answers, with the geocoded locality, or with "" on any exception. That includes an
     * empty address list, which is caught as an index error.
     */
    public void resolveLocality() {
        if (lastLocation != null) {

            double lat = lastLocation.getLatitude(), lon = lastLocation.getLongitude();

            // Longitudes outside [-180, 180) are wrapped back into that range, and the double
            // modulo keeps the value nonnegative before the shift. For example, 190 gives (10 %
            // 360 + 360) % 360 - 180 = -170, and -190 gives (-370 % 360 + 360) % 360 - 180 = 350 -
            // 180 = 170.
            if (!(-180 <= lon && lon < 180)) {
                lon = ((lon - 180) % 360 + 360) % 360 - 180;
            }
            // Latitude is clamped rather than wrapped, so 95 becomes 90 and -100 becomes -90.
            lat = Math.max(-90, Math.min(90, lat));

            // Final copies are needed because the lambda below can capture only effectively final
            // locals, and lat and lon were reassigned.
            final double latitude = lat, longitude = lon;
            // getFromLocation is synchronous and may wait on the network, so it runs on its own
            // thread; locality is written on the main thread.
            new Thread(() -> {
                String result = "";
                try {
                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    // At most one address is requested.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    // Only the first address is read, and only its locality reaches the field.
                    // This local locality shadows the field, and a null getLocality makes the
                    // result null rather than "".
                    String address = addresses.get(0).getAddressLine(0),
                            locality = addresses.get(0).getLocality(),
                            country = addresses.get(0).getAdminArea(),
                            countryName = addresses.get(0).getCountryName(),
                            postalCode = addresses.get(0).getPostalCode(),
                            known = addresses.get(0).getFeatureName();
                    result = locality;
                } catch (Exception e) {
                }
                final String found = result;
                // The field is written only on the main thread, which is where the near-me button
                // reads it.
                runOnUiThread(() -> this.locality = found);
            }).start();
        }
    }

    // Opens this app's details page in the system settings
    private void openSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package part is a fixed string, not getPackageName(), so the settings page opens for
        // that package name whatever this app's real package is.
        Uri uri = Uri.fromParts("package", "com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking", null);
        intent.setData(uri);
        // NEW_TASK starts the settings page in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match the callers above: 100 is the location settings dialog and 102
        // is BarCodeActivity.
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.e(TAG, "User agreed to make required location settings changes.");
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.e(TAG, "User chose not to make required location settings changes.");
                        // Declining clears the flag, so onResume stops re-checking settings and
                        // onPause stops removing updates, until a later permission grant sets it
                        // again.
                        locationPermissionGranted = false;
                        break;
                }
                break;
            case 102:
                try {
                    // A cancelled scan returns null data. getStringExtra then throws, and the
                    // catch shows "ID : Not Found". With data, both toasts are queued in order,
                    // and a missing extra shows as "null".
                    Toast.makeText(this, "ID : " + data.getStringExtra("content"), Toast.LENGTH_LONG).show();
                    Toast.makeText(this, "FORMAT : " + data.getStringExtra("format_name"), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(this, "ID : Not Found", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not run from this method; only
        // showFinishInterstitial runs.
        AdManager.showFinishInterstitial(this);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity and its views are
        // still intact.
        AdManager.destroyBanner();
        super.onDestroy();
    }
}
