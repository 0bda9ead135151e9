/*
 * Puts each live flight from AppConfig.flights on a styled Google map as a rotated plane marker.
 * When a marker is tapped, or preselected through the "position" extra, it draws a line from the
 * departure airport through the plane to the arrival airport and fills the header views. Airport
 * and city lists are parsed from assets in onCreate and searched by ICAO code and city id for
 * every route. Each marker's snippet carries "origin-destination,index", which links a tap back to
 * its flight record. When the static flights list is set, the screen instead shows one timetable
 * entry's route and header, and onDestroy clears that list once the activity finishes.
 */
package com.norroro.flightstatus.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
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
import com.mopub.mobileads.MoPubView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import app.ads.AdManager;
import app.ui.click.ActivityHolder;
import app.flight.model.FlightRecord;
import app.flight.schedule.ScheduleEntry;
import app.config.AppConfig;
import app.util.DetailsClickListener;
import app.util.BackClickListener;
import app.util.CityTypeToken;
import app.util.AirportTypeToken;
import app.catalog.model.Airport;
import app.catalog.model.City;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows every flight in AppConfig.flights as a plane marker on the map. Tapping a flight marker
 * draws that flight's route and fills the detail header from the same list entry. A timetable
 * list handed over in flights (scheduled list) shows only the chosen entry's route and header.
 */
public class FlightsMapsActivity extends FragmentActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnPolylineClickListener {

    public GoogleMap map;
    /**
     * When non-null, onCreate and onMapReady show only the entry at selectedIndex. Being static,
     * it outlives this instance until onDestroy clears it on finish.
     */
    public static List<ScheduleEntry> flights;
    public Polyline flightLine;
    public TextView fromCityView;
    public TextView toCityView;
    public TextView fromAirportView;
    public TextView toAirportView;
    public TextView flightNumberView;
    public ImageView backButton;
    /**
     * True once drawFlightRoute has added departureMarker, arrivalMarker and flightLine.
     * onMarkerClick then removes those three before drawing another route, and onMapReady stops
     * moving the camera.
     */
    public boolean routeDrawn = false;
    public YoYo.YoYoString premiumAnimation;
    public TextView detailsView;
    /**
     * Index into AppConfig.flights or flights. It starts from the "position" extra and is replaced
     * by the index parsed from a tapped marker's snippet.
     */
    public int selectedIndex = 0;
    public Marker departureMarker;
    public Marker arrivalMarker;
    /**
     * Root view of the map fragment, assigned in onCreate. onMapReady searches it for the built-in
     * toolbar and zoom controls.
     */
    public View mapView = null;

    @Override
    public boolean onMarkerClick(Marker marker) {
        try {
            // read the marker's tag
            Object tag;
            boolean hasTag;
            tag = marker.getTag();
            hasTag = tag != null;
            if (tag.equals("flight") & hasTag) {

                String formattedText = marker.getSnippet();
                // For a snippet "AAAA-BBBB,7", infos is ["AAAA-BBBB", "7"] and airportsInfo below
                // is ["AAAA", "BBBB"].
                String[] infos = formattedText.split(",");

                String[] airportsInfo = infos[0].split("-");

                Airport fromAirport = findAirport(airportsInfo[0]);
                City fromCity = findCity(fromAirport.getCityId());
                double fromAirportLat = fromAirport.getLatitude();
                double fromAirportLng = fromAirport.getLongitude();

                LatLng fromLoc = new LatLng(fromAirportLat, fromAirportLng);

                Airport toAirport = findAirport(airportsInfo[1]);
                City toCity = findCity(toAirport.getCityId());
                double toAirportLat = toAirport.getLatitude();
                double toAirportLng = toAirport.getLongitude();

                LatLng toLoc = new LatLng(toAirportLat, toAirportLng);

                // The plane's current position becomes the middle vertex, so the line bends
                // through where the flight is now.
                LatLng point = marker.getPosition();

                // Removes the previous route first so only one route is on the map at a time.
                if (routeDrawn) {
                    flightLine.remove();
                    departureMarker.remove();
                    arrivalMarker.remove();
                }

                drawFlightRoute(fromCity, toCity, fromLoc, point, toLoc);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(fromLoc);
                builder.include(toLoc);
                // Fits both airports with 3 pixels of padding; the plane itself is not part of the
                // bounds.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 3);
                map.animateCamera(cu);

                // The index comes from the snippet written in onMapReady, so it always refers to the same
                // AppConfig.flights order used to build the markers.
                selectedIndex = Integer.parseInt(infos[1]);
                showFlightDetails(AppConfig.flights.get(selectedIndex));
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onPolylineClick(Polyline polyline) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle);
        map.setMapStyle(mapStyleOptions);

        // ActivityHolder renders the info windows for every marker on this map.
        map.setInfoWindowAdapter(new ActivityHolder(this, true));

        View mapToolbar = mapView.findViewWithTag("GoogleMapToolbar");
        // All four offsets are -1, so no edge rule is added: the toolbar is only centered
        // vertically, and -1 is still passed on as each margin.
        if (mapToolbar != null)
            applyLayoutRules(mapToolbar, -1, -1, -1, -1, false, true);

        View zoomControlsContainer = (View) mapView.findViewWithTag("GoogleMapZoomInButton").getParent();
        // Pins the zoom buttons' container to the top and end with 3-pixel margins. Left and
        // bottom are -1, so those edges get no rule.
        if (zoomControlsContainer != null)
            applyLayoutRules(zoomControlsContainer, -1, 3, 3, -1, false, false);

        // A timetable list (handed over in flights) has no live positions: only the chosen
        // entry's route is drawn.
        if (flights != null) {
            // Timetable mode adds no plane markers and registers no marker or polyline listeners.
            drawScheduleRoute(flights.get(selectedIndex));
            return;
        }

        ArrayList<Marker> markers = new ArrayList();

        for (int i = 0; i < AppConfig.flights.size(); i++) {

            try {
                String msg = AppConfig.flights.get(i).getAirline().getIataCode() + "\n"
                        + AppConfig.flights.get(i).getAircraft().getIataCode();

                // Appending "" turns the value into a string first. A null position becomes "null"
                // and the parse throws, which skips just this flight through the per-flight catch.
                double lat = Double.parseDouble(AppConfig.flights.get(i).getGeography().getLatitude() + "");
                double lng = Double.parseDouble(AppConfig.flights.get(i).getGeography().getLongitude() + "");
                LatLng location = new LatLng(lat, lng);

                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(getBitmapFromResource(R.drawable.ic_plane_s));

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(location);
                // A centered anchor makes the rotation below turn the icon around the plane's
                // position.
                markerOptions.anchor(0.5f, 0.5f);
                // snippet holds "origin-destination,index" for the click handler
                markerOptions.snippet(AppConfig.flights.get(i).getDeparture().getIcaoCode() + "-"
                        + AppConfig.flights.get(i).getArrival().getIcaoCode() + "," + i);
                markerOptions.title(AppConfig.flights.get(i).getFlight().getIataNumber());
                // Turns the icon by the record's direction value, in degrees.
                markerOptions.rotation(Float.parseFloat(AppConfig.flights.get(i).getGeography().getDirection() + ""));
                markerOptions.icon(icon);
                Marker marker = map.addMarker(markerOptions);
                // This tag is what onMarkerClick() checks. The departure and arrival markers carry other tags,
                // so tapping them never redraws a route.
                marker.setTag("flight");

                markers.add(marker);

                CameraUpdate cu = CameraUpdateFactory.newLatLng(location);
                // Once the chosen flight's route is drawn, the camera stays fitted to it.
                if (!routeDrawn) map.moveCamera(cu);

                map.setOnMarkerClickListener(this);
                map.setOnPolylineClickListener(this);

                // Opens the flight picked on the previous screen as soon as its marker exists.
                // This sets routeDrawn, so later iterations leave the camera on the route.
                if (selectedIndex == i) {
                    onMarkerClick(marker);
                }

            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of steps matters. The views are bound before the header is filled at the end,
        // and the asset lists are parsed before getMapAsync, so the map callbacks can search them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flights_maps);

        fromCityView = findViewById(R.id.f_city);
        toCityView = findViewById(R.id.t_city);
        fromAirportView = findViewById(R.id.f_airport);
        toAirportView = findViewById(R.id.t_airport);
        flightNumberView = findViewById(R.id.flight_num);
        detailsView = findViewById(R.id.details);
        backButton = findViewById(R.id.back);
        Intent intent = getIntent();
        // Defaults to 0, the first flight or timetable entry.
        selectedIndex = intent.getIntExtra("position", 0);

        detailsView.setOnClickListener(new DetailsClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));

        // Purchasers get no banner. Others get a banner and an endlessly repeating Tada animation
        // on the premium view, kept in premiumAnimation so onDestroy can stop it.
        if (AppConfig.isPurchased) {
            findViewById(R.id.premium).setVisibility(View.INVISIBLE);
        } else {
            MoPubView moPubView = findViewById(R.id.banner_container);
            AdManager.loadBanner(moPubView);
            premiumAnimation = YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(YoYo.INFINITE)
                    .playOn(findViewById(R.id.premium));
        }
        // On a parse or read failure the list stays null. Lookups in onMarkerClick() then throw inside its
        // catch-all, so taps do nothing.
        try {
            Gson gson = new Gson();
            Type listType = new AirportTypeToken(this).getType();
            airports = gson.fromJson(readAsset("Airports.json"), listType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            Gson gson = new Gson();
            Type listType = new CityTypeToken(this).getType();
            cities = gson.fromJson(readAsset("Cities.json"), listType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // onMapReady reads mapView to move the built-in map controls.
        mapView = mapFragment.getView();

        // Timetable mode hides the details view and skips the live-flight header.
        if (flights != null) {
            showScheduleDetails(flights.get(selectedIndex));
            detailsView.setVisibility(View.GONE);
            return;
        }
        showFlightDetails(AppConfig.flights.get(selectedIndex));

    }

    /**
     * Adds a yellow-circle departure marker, a default-icon arrival marker and a three-point
     * yellow polyline, and stores all three in fields so the next route can remove them. The
     * "departure" and "arrival" tags keep onMarkerClick from treating these markers as flights.
     * The map must be ready and both cities non-null, since their names become the snippets.
     */
    public void drawFlightRoute(City fromCity, City toCity, LatLng fromLoc, LatLng point, LatLng toLoc) {

        UiSettings uiSettings;
        uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);

        Bitmap bmCircle = getBitmapFromResource(R.drawable.circle_yellow);

        BitmapDescriptor iconCircle = BitmapDescriptorFactory.fromBitmap(bmCircle);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(fromLoc);
        markerOptions.snippet(fromCity.getName());
        markerOptions.title("Departure City");
        markerOptions.icon(iconCircle);
        departureMarker = map.addMarker(markerOptions);
        departureMarker.setTag("departure");

        markerOptions = new MarkerOptions();
        markerOptions.position(toLoc);
        markerOptions.snippet(toCity.getName());
        markerOptions.title("Arrival City");

        arrivalMarker = map.addMarker(markerOptions);
        arrivalMarker.setTag("arrival");

        // A 10-pixel dash followed by a zero-length gap, so consecutive dashes touch.
        List<PatternItem> pattern = Arrays.asList(
                new Dash(10), new Gap(0));

        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.add(fromLoc);
        lineOptions.add(point);
        lineOptions.add(toLoc);
        lineOptions.width(15.0f);
        lineOptions.color(Color.YELLOW);
        lineOptions.pattern(pattern);
        lineOptions.clickable(true);

        flightLine = map.addPolyline(lineOptions);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(departureMarker.getPosition());
        builder.include(arrivalMarker.getPosition());

        LatLngBounds bounds = builder.build();

        map.setOnPolylineClickListener(new GoogleMap.OnPolylineClickListener() {
            @Override
            public void onPolylineClick(Polyline polyline) {

            }
        });
        routeDrawn = true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so leaving this screen is handed to
        // AdManager.showFinishInterstitial.
        AdManager.showFinishInterstitial(this);
    }

    @Override
    public void onDestroy() {
        AdManager.destroyBanner();
        if (premiumAnimation != null) premiumAnimation.stop();
        // The static list is cleared only when the activity is really finishing. A recreation,
        // such as after a rotation, therefore keeps timetable mode, while a later launch that sets
        // no list starts in live-flight mode.
        if (isFinishing()) {
            flights = null;
        }
        super.onDestroy();
    }

    public List<Airport> airports;
    public List<City> cities;

    /**
     * Scans the whole list and returns the last airport whose ICAO code equals icao, or null if
     * none matches. It throws when airports failed to load and is still null.
     */
    public Airport findAirport(String icao) {
        Airport foundAirport = null;
        for (Airport airport : airports)
            if (airport.getIcao() != null && airport.getIcao().equals(icao))
                foundAirport = airport;
        return foundAirport;
    }

    /**
     * Same last-match search over cities by id; returns null when no city matches.
     */
    public City findCity(String id) {
        City foundCity = null;
        for (City city : cities)
            if (city.getId() != null && city.getId().equals(id))
                foundCity = city;
        return foundCity;
    }

    /**
     * Rasterizes a drawable, vector ones included, into an ARGB_8888 bitmap at its intrinsic size
     * so it can serve as a marker icon.
     */
    public final Bitmap getBitmapFromResource(int drawableId) {
        Drawable vectorDrawable = getResources().getDrawable(drawableId);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(
                vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * The city views receive the IATA codes of the departure and arrival, and the airport views
     * receive the full airport names.
     */
    public void showFlightDetails(FlightRecord flight) {
        fromCityView.setText(flight.getDeparture().getIataCode());
        fromAirportView.setText(flight.getFromAirportName());
        toCityView.setText(flight.getArrival().getIataCode());
        toAirportView.setText(flight.getToAirportName());
        flightNumberView.setText(flight.getFlight().getNumber());
    }

    /**
     * Fills the same header views as showFlightDetails, taking the values from a timetable entry.
     */
    public void showScheduleDetails(ScheduleEntry entry) {
        fromCityView.setText(entry.getDeparture().getIataCode());
        fromAirportView.setText(entry.getFromAirportName());
        toCityView.setText(entry.getArrival().getIataCode());
        toAirportView.setText(entry.getToAirportName());
        flightNumberView.setText(entry.getFlight().getNumber());
    }

    /**
     * Draws the entry's route between its two airports (by ICAO code) and fits the camera to it.
     * An airport or city missing from the assets leaves the map empty.
     */
    public void drawScheduleRoute(ScheduleEntry entry) {
        try {
            Airport fromAirport = findAirport(entry.getDeparture().getIcaoCode());
            Airport toAirport = findAirport(entry.getArrival().getIcaoCode());
            LatLng fromLoc = new LatLng(fromAirport.getLatitude(), fromAirport.getLongitude());
            LatLng toLoc = new LatLng(toAirport.getLatitude(), toAirport.getLongitude());
            // The departure point doubles as the middle vertex, so the line runs straight between
            // the two airports.
            drawFlightRoute(findCity(fromAirport.getCityId()), findCity(toAirport.getCityId()), fromLoc, fromLoc, toLoc);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(fromLoc);
            builder.include(toLoc);
            // moveCamera jumps without animation, unlike the animated fit used for live flights.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 3));
        } catch (Exception e) {
        }
    }

    /**
     * Returns the asset's bytes decoded as UTF-8, or logs and returns null if the asset can't be
     * opened or read.
     */
    public String readAsset(String assetName) {
        try {
            InputStream is = getAssets().open(assetName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            return new String(buffer, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces the view's layout params with wrap-content RelativeLayout params. Each non-negative
     * offset pins that edge to the parent, using start and left, or end and right, for the
     * horizontal sides. The flags add centering, and all four values, negatives included, become
     * the margins.
     */
    public final void applyLayoutRules(View btn, int left, int top, int right, int bottom, boolean horizontal, boolean vertical) {
        try {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            if (left >= 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            }
            if (top >= 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            }

            if (right >= 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            }

            if (bottom >= 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            }

            if (horizontal) {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            }

            if (vertical) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            }

            layoutParams.setMargins(left, top, right, bottom);
            btn.setLayoutParams(layoutParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
