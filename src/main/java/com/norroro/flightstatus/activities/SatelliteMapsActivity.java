/*
 * Shows satellites on a Google map, together with a search box and a details panel. onCreate wires
 * the buttons and ads and requests the map. onMapReady then either fetches the satellite list
 * through SatelliteCallback, which receives this activity, when the shared AppConfig.satellites
 * list is empty, or plots markers and builds the search list straight away. Every marker is tagged
 * "satellite" and carries a snippet ending in its list index. onMarkerClick reads that index back
 * into selectedIndex and fills the details panel through showDetails. selectedIndex starts from
 * the intent's "position" extra and is also updated when a search result is picked.
 */
package com.norroro.flightstatus.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.norroro.flightstatus.ApplicationClass;
import app.ads.AdManager;
import app.config.AppConfig;
import app.api.ApiClient;
import app.api.AviationApi;
import app.model.satellite.SatelliteRecord;
import app.databinding.SatelliteSearchBaseBinding;
import app.ui.click.ActivityHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SatelliteMapsActivity extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnPolylineClickListener {

    public Call<List<SatelliteRecord>> call = null;
    /**
     * Index into AppConfig.satellites of the satellite whose details are shown.
     */
    public int selectedIndex = 0;
    public SatelliteSearchBaseBinding binding;
    public AviationApi apiService;
    /**
     * Root view of the map fragment. onMapReady uses it to find the map's built-in toolbar and
     * zoom controls by tag.
     */
    public View view = null;
    /**
     * Stays null until onMapReady runs. plotMarkers and the search list both draw on it.
     */
    public GoogleMap googleMap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_satellite_maps, null, false);
        setContentView(binding.getRoot());
        
        selectedIndex = getIntent().getIntExtra("position", 0);
        // Each click listener is given this activity so it can act on it.
        binding.details.setOnClickListener(new DetailsClickListener(this));
        binding.goBack.setOnClickListener(new GoBackClickListener(this));
        binding.back.setOnClickListener(new BackClickListener(this));
        binding.premium.setOnClickListener(new PremiumClickListener(this));
        // Premium users get no banner and no endless attention animation; repeat(YoYo.INFINITE)
        // keeps the Tada effect looping.
        if (AppConfig.isPurchased) {
            binding.premium.setVisibility(View.INVISIBLE);
        } else {
            AdManager.loadBanner(binding.banner);
            YoYo.with(Techniques.Tada).duration(2000).repeat(YoYo.INFINITE).playOn(binding.premium);
        }

        // getMapAsync calls onMapReady later. The fragment's view is captured now so those later
        // tag lookups have a root to search.
        SupportMapFragment mapFrag = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
        mapFrag.getMapAsync(this);
        view = mapFrag.getView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // The satellite list is kept in AppConfig, so after the first load, reopening the screen
        // plots from memory instead of calling the API again.
        if (AppConfig.satellites == null || AppConfig.satellites.size() <= 0) {
            apiService = ApiClient.getRetrofitInstance().create(AviationApi.class);
            try {
                call = apiService.getSatelliteDetails(ApplicationClass.emptyText);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            call.enqueue(new SatelliteCallback(this));
        } else {
            // Markers are plotted first. plotMarkers auto-clicks the marker at selectedIndex,
            // which fills the details before the search list is built.
            plotMarkers();
            setupListView();
            binding.loadingContainer.setVisibility(View.GONE);
        }

        MapStyleOptions style = MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle);
        googleMap.setMapStyle(style);
        ActivityHolder holder = new ActivityHolder(this, false);
        googleMap.setInfoWindowAdapter(holder);

        // Passing -1 for every side adds no parent-edge rule, so the toolbar only gets vertical
        // centring.
        View mapToolBar = view.findViewWithTag("GoogleMapToolbar");
        if (mapToolBar != null) {
            applyLayoutRules(mapToolBar, -1, -1, -1, -1, false, true);
        }

        // Top 3 and right 3 align the zoom controls to the parent's top and end with 3-pixel
        // margins.
        View zoomControlsContainer = (View) view.findViewWithTag("GoogleMapZoomInButton").getParent();
        if (zoomControlsContainer != null) {
            applyLayoutRules(zoomControlsContainer, -1, 3, 3, -1, false, false);
        }
    }

    @Override
    public void onBackPressed() {
        AdManager.showFinishInterstitial(this);
    }

    /**
     * Returning false lets the map also run its default marker handling, which centres on the
     * marker and opens its info window. Any exception inside is swallowed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        try {
            binding.details.setEnabled(true);
            Object tag = null;
            boolean isTagDetected = false;
            tag = marker.getTag();
            isTagDetected = tag != null;
            if (tag.equals("satellite") & isTagDetected) {
                // Expects the "Country:<country>,<index>" text written in plotMarkers:
                // "Country:India,7" gives "7" as the last field, also when the country itself
                // contains a comma.
                String[] data = marker.getSnippet().split(",");
                // Both corners are the marker's own position, so the bounds cover that single
                // point, padded by 3 pixels.
                LatLng firstCorner = marker.getPosition();
                LatLng secondCorner = marker.getPosition();
                LatLngBounds.Builder bound = new LatLngBounds.Builder();
                bound.include(firstCorner);
                bound.include(secondCorner);

                CameraUpdate mDefaultZoom = CameraUpdateFactory.newLatLngBounds(bound.build(), 3);
                googleMap.animateCamera(mDefaultZoom);

                // Example: the snippet "Country:Chile,4" sets selectedIndex to 4 and shows
                // AppConfig.satellites.get(4).
                selectedIndex = Integer.parseInt(data[data.length - 1]);
                showDetails(AppConfig.satellites.get(selectedIndex));
            }
        } catch (Exception e) {}

        return false;
    }

    /**
     * Replaces the view's layout params with new WRAP_CONTENT RelativeLayout params. A side value
     * of 0 or more aligns the view to that parent edge, and a negative value adds no rule. All
     * four values are still passed to setMargins unchanged. If an exception occurs, it is printed
     * and the view keeps its old params.
     */
    public final void applyLayoutRules(View view, int left, int top, int right, int bottom, boolean centreHorizontal, boolean centreVertical) {
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (left >= 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            }
            if (top >= 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            }
            if (right >= 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            }
            if (bottom >= 0) {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            }
            if (centreHorizontal) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            }
            if (centreVertical) {
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            }
            params.setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds one marker per entry in AppConfig.satellites. Latitude and longitude are turned into
     * text and parsed as doubles, so any value whose text is numeric works. A failure for one
     * satellite skips only that marker, because the try block is inside the loop.
     */
    public void plotMarkers() {
        List<Marker> myMarkers = new ArrayList<Marker>();
        for (int i = 0; i < AppConfig.satellites.size(); i++) {
            try {
                double lat = Double.parseDouble(AppConfig.satellites.get(i).getResult().getGeography().getLat()+"");
                double lng = Double.parseDouble(AppConfig.satellites.get(i).getResult().getGeography().getLon()+"");
                LatLng position = new LatLng(lat, lng);
                // The icon bitmap is rendered again for every satellite.
                BitmapDescriptor icon =  BitmapDescriptorFactory.fromBitmap(drawableToBitmap(R.drawable.ic_satellie_s));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(position);
                markerOptions.anchor(0.5f, 0.5f);
                // the list index after the comma is read back when the marker is clicked
                markerOptions.snippet("Country:" + AppConfig.satellites.get(i).getCountry() + "," + i);
                markerOptions.title(AppConfig.satellites.get(i).getName());
                markerOptions.rotation(0.0f);
                markerOptions.icon(icon);
                Marker marker = this.googleMap.addMarker(markerOptions);
                marker.setTag("satellite");
                myMarkers.add(marker);
                // Once the selected satellite is reached, the camera stays on it.
                if (i <= selectedIndex) this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(position));
                // The click listeners are set again on each pass. Each call replaces the previous
                // one with this same activity.
                this.googleMap.setOnMarkerClickListener(this);
                this.googleMap.setOnPolylineClickListener(this);

                // The satellite selected on entry is clicked programmatically, which moves the
                // camera to it and fills the details panel.
                if (selectedIndex == i) {
                    onMarkerClick(marker);
                }
            } catch (Exception ex) {}
        }

        Log.d("Satellite", "Ploting Complete!");
    }

    @Override
    public void onPolylineClick(Polyline polyline) {

    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. A drawable without an
     * intrinsic size reports -1, which makes createBitmap throw. Its callers run it inside try
     * blocks that then skip the marker.
     */
    public final Bitmap drawableToBitmap(int drawableId) {
        Drawable drawable = getResources().getDrawable(drawableId);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Copies name, country, size and type of the record into the details panel.
     */
    public void showDetails(SatelliteRecord satellite) {
        binding.name.setText(satellite.getName());
        binding.country.setText(satellite.getCountry());
        binding.size.setText(satellite.getSize());
        binding.type.setText(satellite.getType());
    }


    @Override
    public void onDestroy() {
        // The banner is released before the activity's own teardown.
        AdManager.destroyBanner();
        super.onDestroy();
    }

    public void setupListView() {
        // The cast requires AppConfig.satellites to actually be an ArrayList. Any other List type
        // throws ClassCastException here.
        SatelliteListAdapter adapter = new SatelliteListAdapter(this, R.layout.fragment_item, (ArrayList<SatelliteRecord>) AppConfig.satellites);
        binding.satelliteSearchInput.setAdapter(adapter);
        binding.satelliteSearchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Activity activity = SatelliteMapsActivity.this;

                // hide the soft keypad when item is selected
                View focusedView = activity.getCurrentFocus();
                if (focusedView != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }

                // retrieve the selected satellite from the adapter
                SatelliteRecord rec= (SatelliteRecord) parent.getItemAtPosition(position);
                if (indexOf(rec) >= 0) {
                    binding.satelliteSearchInput.setText(rec.getName());
                    selectedIndex = indexOf(rec);
                    showDetails(rec);
                    try {
                        double lat = Double.parseDouble(rec.getResult().getGeography().getLat()+"");
                        double lng = Double.parseDouble(rec.getResult().getGeography().getLon()+"");
                        LatLng satellitePosition = new LatLng(lat, lng);
                        BitmapDescriptor icon =  BitmapDescriptorFactory.fromBitmap(drawableToBitmap(R.drawable.ic_satellie_s));
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(satellitePosition);
                        markerOptions.anchor(0.5f, 0.5f);
                        // Uses the same "Country:<country>,<index>" format as plotMarkers, so
                        // onMarkerClick can parse this marker the same way.
                        markerOptions.snippet("Country:" + rec.getCountry() + "," + selectedIndex);
                        markerOptions.title(rec.getName());
                        markerOptions.rotation(0.0f);
                        markerOptions.icon(icon);
                        // A new marker is added for the picked satellite, and it is then clicked
                        // programmatically to move the camera and refresh the details.
                        Marker marker = googleMap.addMarker(markerOptions);
                        marker.setTag("satellite");

                        googleMap.setOnMarkerClickListener(SatelliteMapsActivity.this);
                        googleMap.setOnPolylineClickListener(SatelliteMapsActivity.this);

                        onMarkerClick(marker);
                    } catch (Exception ex) {}
                }
            }
        });
    }

    // falls back to the first entry when no id matches
    public int indexOf(SatelliteRecord rec) {
        // Compares codes with equals, so every list entry must have a non-null code. The first
        // entry with an equal code wins.
        for (int i = 0; i < AppConfig.satellites.size(); i++) {
            if (AppConfig.satellites.get(i).getCode().equals(rec.getCode())) {
                return i;
            }
        }
        return 0;
    }

}
