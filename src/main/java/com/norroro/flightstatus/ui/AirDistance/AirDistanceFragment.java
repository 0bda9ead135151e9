/*
 * Lets the user pick a departure and an arrival city from a bundled city list, then shows the
 * distance between them along the Earth's surface in kilometres and draws the route on a map.
 * onCreateView parses Cities.json into one adapter shared by both city fields, and onViewCreated
 * asks for the map, which mapReadyCallback stores in googleMap once it is ready. Picking a
 * departure records it and shows its name. Picking an arrival computes the distance when both
 * cities are set, and also draws the line and moves the camera if the map has arrived by then.
 * departureCity, arrivalCity, googleMap and routeLine are the state the two listeners share.
 */
package com.norroro.flightstatus.ui.AirDistance;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import app.catalog.model.City;
import app.databinding.RouteDistanceBaseBinding;
import com.norroro.flightstatus.main.search.adapter.CityAdapter;
import app.ui.click.ActivityHolder;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AirDistanceFragment extends Fragment {


    public RouteDistanceBaseBinding binding;

    /**
     * Null until mapReadyCallback runs, so the arrival listener checks it before drawing anything.
     */
    public GoogleMap googleMap;
    /**
     * The one route line currently on the map, kept so the next arrival pick can take it off.
     */
    public Polyline routeLine;
    public City departureCity, arrivalCity;

    Handler handler =new Handler(Looper.getMainLooper());



    /**
     * Receives the map from getMapAsync in onViewCreated, applies the raw map style and sets
     * ActivityHolder as the info window adapter; the map-loaded callback does nothing.
     */
    public OnMapReadyCallback mapReadyCallback = new OnMapReadyCallback() {
        @Override
        public void onMapReady(GoogleMap g_map) {
            googleMap = g_map;
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.mapstyle));
            googleMap.setInfoWindowAdapter(new ActivityHolder(getActivity(),true));    googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                }
            });
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with the fragment as lifecycle owner, so the dispatcher uses it only while
        // the fragment is started and drops it when the fragment is destroyed.
        BackPressCallback callback = new BackPressCallback(this, true);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }
      @Override
               public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {


        binding = RouteDistanceBaseBinding.inflate(inflater, container, false);

        List<City> cityList =null ;
        try { Gson gson = new Gson();
            // The token's type tells Gson to build the List of City assigned below from the JSON.
            Type itemsListType = new CityTypeToken(this).getType();
            String jsonFileString = null;
            try {
                InputStream is = getActivity().getAssets().open("Cities.json");
                // The whole asset is read with one call into a buffer sized by available(), then
                // decoded as UTF-8.
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                jsonFileString = new String(buffer, "UTF-8");

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A failure while reading or parsing is only printed, so cityList can still be null
            // when the adapter is built.
            cityList=gson.fromJson(jsonFileString, itemsListType);
        }catch (Exception e){
            e.printStackTrace();
        }

        // One adapter instance backs both fields, so both suggest from the same cities.
        CityAdapter cityAdapter = new CityAdapter(getContext(), R.layout.fragment_item, (ArrayList<City>) cityList);
        binding.fromEdt.setAdapter(cityAdapter);
        binding.toEdt.setAdapter(cityAdapter);



        binding.fromEdt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              // Only records the departure; nothing is measured or drawn until an arrival is
              // picked.
              departureCity= (City) parent.getItemAtPosition(position);
              binding.fromEdt.setText(departureCity.getName());
               binding.fromCityText.setText(departureCity.getName());
              hideKeyboard();
            }
        });

        binding.toEdt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              arrivalCity= (City) parent.getItemAtPosition(position);
              binding.toEdt.setText(arrivalCity.getName());
               binding.toCityText.setText(arrivalCity.getName());

                // If no departure has been picked yet, this pick only fills in the names and hides
                // the keyboard.
                if((departureCity!=null)&(arrivalCity!=null)) {
                    LatLng departureLatLng = new LatLng(departureCity.getLatitude(), departureCity.getLongitude());
                    LatLng arrivalLatLng = new LatLng(arrivalCity.getLatitude(), arrivalCity.getLongitude());



                    // The map arrives asynchronously; until it has, only the distance is shown.
                    if (googleMap != null) {
                        Marker departureMarker = googleMap.addMarker(new MarkerOptions().position(departureLatLng).title(departureCity.getName()));
                        Marker arrivalMarker = googleMap.addMarker(new MarkerOptions().position(arrivalLatLng).title(arrivalCity.getName()));

                        // The markers leave the map at once; only their positions are read below,
                        // to bound the camera.
                        departureMarker.remove();
                        arrivalMarker.remove();

                        // The pattern is 30-pixel dashes with zero-length gaps between them.
                        List<PatternItem> pattern = Arrays.asList(
                                new Dash(30), new Gap(0));

                        // The line of an earlier pick is removed, so one route is shown at a
                        // time.
                        if (routeLine != null) routeLine.remove();
                        // geodesic(true) makes the 5-pixel yellow line follow the shortest path
                        // over the globe rather than a straight line on the flat map.
                        routeLine = googleMap.addPolyline(new PolylineOptions().add(departureLatLng,arrivalLatLng).width(5f).color(Color.YELLOW).pattern(pattern).geodesic(true) );


                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        builder.include(departureMarker.getPosition());
                        builder.include(arrivalMarker.getPosition());


                        LatLngBounds bounds = builder.build();
                        // Frames both endpoints with 150 pixels of padding on each side.
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 150);


                        googleMap.moveCamera(cu);
                        googleMap.animateCamera(cu);
                    }

                    // The provider names are only labels; the coordinates come from the two LatLng
                    // values.
                    Location startPoint=new Location("Starting Point");
                    Location endPoint=new Location("Ending Point");

                    startPoint.setLatitude(departureLatLng.latitude);
                    startPoint.setLongitude(departureLatLng.longitude);

                    endPoint.setLatitude(arrivalLatLng.latitude);
                    endPoint.setLongitude(arrivalLatLng.longitude);

                    // distanceTo returns metres, so dividing by 1000 gives kilometres; for example
                    // 5570234.5 m becomes 5570.2345.
                    double distance=startPoint.distanceTo(endPoint) / 1000.0;

                    try {
                        // Keeps at most two decimals and drops trailing zeros: 5570.2345 shows as
                        // "5570.23" and 12.50 as "12.5", with the default locale's decimal
                        // separator.
                        DecimalFormat df = new DecimalFormat("##.##");
                        String distanceInKm = df.format(distance);

                        binding.distanceText.setText(distanceInKm+"");
                    }catch (Exception e){
                        // Falls back to the raw double, for example "5570.2345".
                        binding.distanceText.setText(distance+"");
                    }

                }
                // Runs for every arrival pick, whether or not a distance was shown.
                hideKeyboard();
            }
        });



        return binding.getRoot();
    }

    public void hideKeyboard(){
        // When no view has focus there is no window token to use, so nothing is hidden.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The map is a child fragment in the inflated layout; its callback may come after the user
        // has already picked both cities.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(mapReadyCallback);
        }

    }
}
