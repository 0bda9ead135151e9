/*
 * Lists airports from a bundled catalog so the user can pick one for a schedule lookup. A search
 * box filters the list by name, and two radio buttons choose departure or arrival. Tapping an item
 * starts FlightScheduleActivity with the airport code and the chosen direction. An optional "city"
 * extra fills in the search box with the matching city's name, which filters the list to it. A
 * MoPub recycler adapter wraps the airport adapter to insert native ads, while filtering changes
 * the inner adapter's list.
 */
package com.norroro.flightstatus.activities.FlightScheduleAirport;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;
import com.norroro.flightstatus.PremiumActivity;
import com.norroro.flightstatus.activities.FlightSchedule.FlightScheduleActivity;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import app.config.AppConfig;
import app.airport.adapter.CityListTypeToken;
import app.airport.adapter.AirportAdapter;
import app.airport.adapter.AirportClickListener;
import app.airport.adapter.AirportListTypeToken;
import app.ads.AdManager;
import app.catalog.model.Airport;
import app.catalog.model.City;
import app.databinding.FlightSchedulesBaseBinding;
import app.airline.adapter.ByAirlineAdapter;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FlightSchedulesAirportActivity extends AppCompatActivity implements ByAirlineAdapter.OnItemClickListener {

    public FlightSchedulesBaseBinding binding;
    public AirportAdapter adapter;
    public List<Airport> airports;
    public static final int DEFAULT_ZERO = 0;
    /**
     * A value of 1 or less gives a vertical list, and a higher value would give a grid with that
     * many columns.
     */
    public int spanCount = 1;
    /**
     * Sent as the "type" extra on item click. It is changed only by the radio handler.
     */
    public String flightType = "departure";

    public String cityName = "";
    /**
     * Handle to the endless premium animation, kept so onDestroy can stop it.
     */
    public YoYo.YoYoString premiumAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView attaches the root.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_flights_schedules, null, false, null);
        setContentView(binding.getRoot());

        if (AppConfig.isPurchased) {
            binding.premiumButton.setVisibility(View.INVISIBLE);
        } else {
            premiumAnimation = YoYo.with(Techniques.Tada).duration(2000).repeat(Animation.INFINITE).playOn(binding.premiumButton);
        }


        airports = loadAirports();
        // With the default spanCount of 1, columns is 1, so the linear branch is always taken
        // unless the field is changed before this point.
        final int columns = spanCount;
        if (columns <= 1) {
            binding.resultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        } else {
            binding.resultList.setLayoutManager(new GridLayoutManager(this, columns));
        }

        // The plain adapter is set on the list here, but the MoPub wrapper installed below
        // replaces it as the list's adapter.
        adapter = new AirportAdapter(airports, new AirportClickListener(this));
        binding.resultList.setAdapter(adapter);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filterAirports(s.toString());
            }

        });


        // Both radios share one handler, which switches on the clicked view's id.
        binding.departureRadio.setOnClickListener(this::onRadioButtonClicked);
        binding.arrivalRadio.setOnClickListener(this::onRadioButtonClicked);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent premium = new Intent(FlightSchedulesAirportActivity.this, PremiumActivity.class);
                premium.putExtra("cancel", true);
                startActivity(premium);
            }
        });


        //configure mopub
        MoPubRecyclerAdapter moPubRecyclerAdapter = new MoPubRecyclerAdapter(this, adapter);
        // Maps the native ad layout's views so the static renderer can fill them. The wrapper then
        // becomes the list's adapter, and ads load using AdManager's recycler ad type.
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_adpub)
                .mainImageId(R.id.native_ad_main_image)
                .iconImageId(R.id.native_ad_icon_image)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_text)
                .callToActionId(R.id.call_to_action)
                .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                .sponsoredTextId(R.id.native_sponsored_text_view)
                .build();
        MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        moPubRecyclerAdapter.registerAdRenderer(adRenderer);
        binding.resultList.setAdapter(moPubRecyclerAdapter);
        moPubRecyclerAdapter.loadAds(AdManager.TYPE_RECYCLER_NATIVE_AD);
        //mopub ad

        try {
            // getStringExtra returns null for a missing extra, so with no city, or an empty one,
            // setup ends here and the full list stays shown.
            cityName = getIntent().getStringExtra("city");
            if (cityName == null || cityName.isEmpty()) {
                return;
            }
            findCity(cityName);
        } catch (NullPointerException ignored) {
        }


    }

    /**
     * Sends the clicked position, the airport code and flightType as it stands at click time.
     */
    @Override
    public void onItemClick(int position, String code) {
        Intent i = new Intent(FlightSchedulesAirportActivity.this, FlightScheduleActivity.class);
        i.putExtra("position", position);
        i.putExtra("code_iata_airport", code);
        i.putExtra("type", flightType);
        startActivity(i);
    }

    /**
     * super is not called, so a back press is handled only by AdManager.showFinishInterstitial.
     */
    @Override
    public void onBackPressed() {
        AdManager.showFinishInterstitial(this);
    }

    @Override
    public void onDestroy() {
        // The endless animation holds the button, and through it this activity.
        if (premiumAnimation != null) premiumAnimation.stop();
        super.onDestroy();
    }

    //load airport helper method
    private List<Airport> loadAirports() {
        // Parses Airports.json through the Gson type token and returns null if reading or parsing
        // fails.
        List<Airport> airports = null;
        try {
            Gson gson = new Gson();
            Type listType = new AirportListTypeToken(this).getType();
            airports = gson.fromJson(readAsset("Airports.json"), listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return airports;
    }

    /**
     * Keeps airports whose name contains the input, ignoring case, so "heath" matches "London
     * Heathrow". There is no exception guard, so a null list or null name throws here.
     */
    public final void filterAirports(String input) {
        List<Airport> filter = new ArrayList<>();
        for (Airport item : airports) {
            if (item.getName().toLowerCase().contains(input.toLowerCase())) {
                filter.add(item);
            }
        }
        adapter.airports = filter;
        adapter.notifyDataSetChanged();
    }


    //method to find the city and filter airports by its name
    public void findCity(String name) {
        // Re-reads and re-parses Cities.json on each call, then keeps the last city whose name
        // equals the argument exactly, with case counting. When nothing matches, city stays null
        // and the caught NullPointerException leaves the search box as it was. setText fires the
        // text watcher, which filters once, and then the explicit call filters again with the same
        // name.
        City city = null;
        List<City> cities;
        try {
            Gson gson = new Gson();
            Type listType = new CityListTypeToken(this).getType();
            cities = gson.fromJson(readAsset("Cities.json"), listType);
        } catch (Exception e) {
            e.printStackTrace();
            cities = null;
        }
        try {
            for (City candidate : cities
            ) {
                if (candidate.getName() != null && candidate.getName().equals(name)) {
                    city = candidate;
                }
            }
            binding.searchInput.setText(city.getName());
            filterAirports(city.getName());
        } catch (NullPointerException ignored) {
        }

    }

    /**
     * Sizes the buffer from available(), reads once, and decodes as UTF-8. It returns null if the
     * asset cannot be opened or read.
     */
    public String readAsset(String fileName) {
        String json = null;
        try {
            InputStream is = getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Updates flightType only when the clicked radio ends up checked. Any other view id leaves
     * flightType unchanged.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.radio_departure:
                if (checked) {
                    flightType = "departure";
                }
                break;
            case R.id.radio_arrival:
                if (checked) {
                    flightType = "arrival";
                }
                break;
        }
    }
}
