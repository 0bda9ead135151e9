package com.norroro.flightstatus.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.mopub.mobileads.MoPubView;

import e.p.c.c;

import f.e.b.b.j.e_2;
import f.e.b.b.j.g_2;
import app.ads.AdManager;
import app.ui.click.ActivityHolder;
import app.flight.model.FlightRecord;
import app.flight.schedule.ScheduleEntry;
import app.util.AppConfig;
import app.util.DetailsClickListener;
import app.util.BackClickListener;
import app.util.CityTypeToken;
import app.util.AirportTypeToken;
import app.geo.model.Airport;
import app.geo.model.City;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows every flight in AppConfig.flights as a plane marker on the map. Tapping a flight marker
 * draws that flight's route and fills the detail header from the same list entry.
 */
public class FlightsMapsActivity extends c implements e_2, f.e.b.b.j.c.c_2, f.e.b.b.j.c.d_2 {

    public f.e.b.b.j.c map;
    public static List<ScheduleEntry> flights;
    public f.e.b.b.j.i.c flightLine;
    public TextView fromCityView;
    public TextView toCityView;
    public TextView fromAirportView;
    public TextView toAirportView;
    public TextView flightNumberView;
    public ImageView backButton;
    public boolean routeDrawn = false;
    public TextView detailsView;
    public int selectedIndex = 0;
    public f.e.b.b.j.i.b departureMarker;
    public f.e.b.b.j.i.b arrivalMarker;
    public View mapView = null;

    /**
     * Acts only on markers tagged "flight". Any failure in here is swallowed by the outer catch
     * and leaves the current route as it is: an unknown airport code, a missing city, a bad index,
     * or lists that never loaded. Always returns false.
     */
    @Override
    public boolean a(f.e.b.b.j.i.b marker) {
        try {
            // read the marker's tag
            Object tag;
            boolean hasTag;
            try {
                tag = f.e.b.b.f.d_2.m0(marker.a.i());
                hasTag = tag != null;
            } catch (RemoteException e) {
                throw new f.e.b.b.j.i.d_2(e);
            }
            if (tag.equals("flight") & hasTag) {

                String formattedText = marker.b();
                String[] infos = formattedText.split(",");

                // Snippet "AAA-BBB,3" splits into infos ["AAA-BBB", "3"], then into codes ["AAA",
                // "BBB"] and index 3. A code that contains '-' or ',' would shift these parts.
                String[] airportsInfo = infos[0].split("-");

                // findAirport returns null for an unknown code, so the next line throws and no
                // route is drawn.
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

                // The tapped plane's own position becomes the middle vertex of the route line.
                LatLng point = marker.a();

                // Only one route is shown at a time, so the previous line and its two end markers
                // are removed first. On the first tap these fields are still null, which is why
                // routeDrawn guards the removal.
                if (routeDrawn) {
                    try {
                        flightLine.a.remove();
                    } catch (RemoteException e) {
                        throw new f.e.b.b.j.i.d_2(e);
                    }
                    try {
                        departureMarker.a.remove();
                    } catch (RemoteException e) {
                        throw new f.e.b.b.j.i.d_2(e);
                    }
                    try {
                        arrivalMarker.a.remove();
                    } catch (RemoteException e) {
                        throw new f.e.b.b.j.i.d_2(e);
                    }
                }

                drawFlightRoute(fromCity, toCity, fromLoc, point, toLoc);
                // The camera bounds cover origin and destination only, not the plane's position.
                LatLngBounds.a builder = new LatLngBounds.a();
                builder.b(fromLoc);
                builder.b(toLoc);
                f.e.b.b.j.a cu = f.e.b.b.j.b.h(builder.a(), 3);
                map.b(cu);

                // The index comes from the snippet written in h, so it always refers to the same
                // AppConfig.flights order used to build the markers.
                selectedIndex = Integer.parseInt(infos[1]);
                showFlightDetails(AppConfig.flights.get(selectedIndex));
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void d(f.e.b.b.j.i.c polyline) {

    }

    /**
     * Adds one marker per flight. A flight whose data throws is skipped alone, and the loop
     * carries on with the rest.
     */
    @Override
    public void h(f.e.b.b.j.c googleMap) {
        map = googleMap;
        MapStyleOptions mapStyleOptions = MapStyleOptions.s(this, R.raw.mapstyle);
        map.e(mapStyleOptions);

        map.d(new ActivityHolder(this, true));

        // The toolbar view may be absent, so it is only repositioned when found.
        View zoomMap = mapView.findViewWithTag("GoogleMapToolbar");
        if (zoomMap != null)
            applyLayoutRules(zoomMap, -1, -1, -1, -1, false, true);

        View plusButton = (View) mapView.findViewWithTag("GoogleMapZoomInButton").getParent();
        if (plusButton != null)
            applyLayoutRules(plusButton, -1, 3, 3, -1, false, false);

        ArrayList<f.e.b.b.j.i.b> markers = new ArrayList();

        for (int i = 0; i < AppConfig.flights.size(); i++) {

            try {
                String msg = AppConfig.flights.get(i).getAirline().getName() + "\n"
                        + AppConfig.flights.get(i).getAircraft().getModel();

                double lat = Double.parseDouble(AppConfig.flights.get(i).getPosition().getLatitude() + "");
                double lng = Double.parseDouble(AppConfig.flights.get(i).getPosition().getLongitude() + "");
                LatLng location = new LatLng(lat, lng);

                Bitmap b = getBitmapFromResource(R.drawable.ic_plane_s);
                f.e.b.b.j.i.a icon = f.e.b.b.j.b.f(b);

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.s(location);
                markerOptions.h = 0.5f;
                markerOptions.i = 0.5f;
                // snippet holds "origin-destination,index" for the click handler
                markerOptions.f_3 = AppConfig.flights.get(i).getOrigin().getCode() + "-"
                        + AppConfig.flights.get(i).getDestination().getCode() + "," + i;
                markerOptions.e = AppConfig.flights.get(i).getTitle();
                markerOptions.m = Float.parseFloat(AppConfig.flights.get(i).getPosition().getHeading() + "");
                markerOptions.g = icon;
                f.e.b.b.j.i.b m = map.a(markerOptions);
                // This tag is what a() checks. The departure and arrival markers carry other tags,
                // so tapping them never redraws a route.
                m.c("flight");

                markers.add(m);

                f.e.b.b.j.a cu = f.e.b.b.j.b.g(location);
                map.c(cu);

                map.f(this);
                map.g(this);

                // Selects the flight passed in through the "position" extra once its marker
                // exists, so its route is drawn as soon as the map is ready.
                if (selectedIndex == i) {
                    a(m);
                }

            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        // Defaults to the first flight. The showFlightDetails call below throws if the list is
        // empty or the index is past its end.
        selectedIndex = intent.getIntExtra("position", 0);

        detailsView.setOnClickListener(new DetailsClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));

        if (AppConfig.isPremium) {
            findViewById(R.id.premium).setVisibility(View.INVISIBLE);
        } else {
            MoPubView moPubView = findViewById(R.id.banner_container);
            AdManager.loadBanner(moPubView);
            YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(YoYo.INFINITE)
                    .playOn(findViewById(R.id.premium));
        }
        // On a parse or read failure the list stays null. Lookups in a() then throw inside its
        // catch-all, so taps do nothing.
        try {
            f.e.e.k_2 gson = new f.e.e.k_2();
            Type listType = new AirportTypeToken(this).b;
            airports = (List<Airport>) gson.b(readAsset("Airports.json"), listType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            f.e.e.k_2 gson = new f.e.e.k_2();
            Type listType = new CityTypeToken(this).b;
            cities = (List<City>) gson.b(readAsset("Cities.json"), listType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().H(R.id.map);
        mapFragment.g(this);
        // h reads mapView to move the built-in map controls.
        mapView = mapFragment.getView();

        showFlightDetails(AppConfig.flights.get(selectedIndex));

    }

    /**
     * Draws a departure marker and an arrival marker, plus a line origin → plane → destination. It
     * keeps all three in fields so the next tap can remove them. Only the departure marker gets
     * the custom circle icon.
     */
    public void drawFlightRoute(City fromCity, City toCity, LatLng fromLoc, LatLng point, LatLng toLoc) {

        g_2 uiSettings;
        try {
            if (map.b == null) {
                map.b = new g_2(map.a.Z0());
            }
            uiSettings = map.b;
        } catch (RemoteException e) {
            throw new f.e.b.b.j.i.d_2(e);
        }
        try {
            uiSettings.a.S3(true);
        } catch (RemoteException e) {
            throw new f.e.b.b.j.i.d_2(e);
        }

        Bitmap bmCircle = getBitmapFromResource(R.drawable.circle_yellow);

        f.e.b.b.j.i.a iconCircle = f.e.b.b.j.b.f(bmCircle);

        MarkerOptions markerOptions1 = new MarkerOptions();
        markerOptions1.s(fromLoc);
        markerOptions1.f_3 = fromCity.getName();
        markerOptions1.e = "Departure City";
        markerOptions1.g = iconCircle;
        departureMarker = map.a(markerOptions1);
        departureMarker.c("departure");

        markerOptions1 = new MarkerOptions();
        markerOptions1.s(toLoc);
        markerOptions1.f_3 = toCity.getName();
        markerOptions1.e = "Arrival City";

        arrivalMarker = map.a(markerOptions1);
        arrivalMarker.c("arrival");

        // A zero gap after each dash makes the line render solid.
        List<PatternItem> pattern = Arrays.asList(
                new Dash(10), new Gap(0));

        PolylineOptions rectOptions = new PolylineOptions();
        rectOptions.d.add(fromLoc);
        rectOptions.d.add(point);
        rectOptions.d.add(toLoc);
        rectOptions.e = 15.0f;
        rectOptions.f_3 = Color.YELLOW;
        rectOptions.n = pattern;
        rectOptions.j = true;

        try {
            flightLine = new f.e.b.b.j.i.c(map.a.P2(rectOptions));
        } catch (RemoteException e) {
            throw new f.e.b.b.j.i.d_2(e);
        }

        LatLngBounds.a builder = new LatLngBounds.a();
        builder.b(departureMarker.a());
        builder.b(arrivalMarker.a());

        LatLngBounds bounds = builder.a();

        map.g(new f.e.b.b.j.c.d_2() {
            @Override
            public void d(f.e.b.b.j.i.c polyline) {

            }
        });
        routeDrawn = true;
    }

    @Override
    public void onBackPressed() {
        AdManager.handleBackPressed(this);
    }

    @Override
    public void onDestroy() {
        AdManager.destroy();
        super.onDestroy();
    }

    public List<Airport> airports;
    public List<City> cities;

    /**
     * Linear scan that keeps the last match. Returns null when nothing matches, and entries with a
     * null code never match.
     */
    public Airport findAirport(String icao) {
        Airport foundAirport = null;
        for (Airport airport : airports)
            if (airport.getIcao() != null && airport.getIcao().equals(icao))
                foundAirport = airport;
        return foundAirport;
    }

    public City findCity(String id) {
        City foundCity = null;
        for (City city : cities)
            if (city.getId() != null && city.getId().equals(id))
                foundCity = city;
        return foundCity;
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap. A drawable with no
     * intrinsic size reports -1, and createBitmap then throws.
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

    public void showFlightDetails(FlightRecord flight) {
        fromCityView.setText(flight.getOrigin().getCode());
        fromAirportView.setText(flight.getOriginAirport());
        toCityView.setText(flight.getDestination().getCode());
        toAirportView.setText(flight.getDestinationAirport());
        flightNumberView.setText(flight.getIdentification().getNumber());
    }

    /**
     * Reads the whole asset and decodes it as UTF-8. Returns null if opening or reading fails.
     */
    public String readAsset(String assetName) {
        try {
            InputStream is = getAssets().open(assetName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            String mText = new String(buffer, "UTF-8");
            return mText;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * A negative side means "don't align to that edge". A non-negative side aligns the view to
     * that parent edge and is also its margin in pixels. For example, (-1, 3, 3, -1) pins the view
     * to the top and end with 3 px margins. START/END are added next to LEFT/RIGHT so the
     * placement holds in both layout directions.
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
