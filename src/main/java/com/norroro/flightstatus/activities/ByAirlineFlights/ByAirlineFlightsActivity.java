/*
 * Shows the flights of one airline, whose code arrives in the intent extra "code_icao_airline",
 * fetched asynchronously through AviationApi and handed to an AirlineFlightsCallback that receives
 * this activity. onCreate sets up either the ad slot or the premium layout, installs a search
 * filter over the loaded flights, parses the bundled city and airport JSON assets, and then starts
 * the request. The filter reads the flights field and writes its result into the adapter's static
 * flights list, so typing only has an effect once flights holds entries, and adapter must be set
 * by then. findCity and findAirport look codes up in the parsed asset lists.
 */
package com.norroro.flightstatus.activities.ByAirlineFlights;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norroro.flightstatus.ApplicationClass;
import com.norroro.flightstatus.PremiumActivity;
import app.config.AppConfig;
import app.ads.AdManager;
import app.ads.NativeAdLoader;
import app.api.ApiClient;
import app.api.AviationApi;
import app.flight.model.FlightRecord;
import app.catalog.model.Airport;
import app.catalog.model.City;
import app.databinding.FlightListBaseBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.flights.airline.AirportListToken;
import app.flights.airline.CityListToken;
import app.flights.airline.AirlineFlightsCallback;
import app.flights.airline.FlightsAdapter;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ByAirlineFlightsActivity extends AppCompatActivity implements FlightsAdapter.FlightClickListener {


    public FlightListBaseBinding binding;
    public String airlineCode;
    public Call<List<FlightRecord>> call = null;
    public AviationApi apiService;
    public List<FlightRecord> flights;
    /**
     * Holds a reference to this same instance.
     */
    public ByAirlineFlightsActivity activity;
    public FlightsAdapter adapter;
    public List<City> cities;
    public List<Airport> airports;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FlightListBaseBinding.inflateActivity(this.getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        int position = getIntent().getIntExtra("position", 0);
        airlineCode = getIntent().getStringExtra("code_icao_airline");

        // Non-premium users get the native ad, which is loaded into the ad container with its
        // shimmer placeholder, and an endlessly looping Tada animation on the premium button.
        if (!AppConfig.isPurchased) {
            NativeAdLoader.loadAd(this, 2, binding.adContainer, binding.nativeLayout, binding.shimmerContainer);
            YoYo.with(Techniques.Tada).duration(2000).repeat(YoYo.INFINITE).playOn(binding.premiumButton);
        } else {
            // Premium users get no ad. INVISIBLE keeps the premium button's space in the layout,
            // whereas GONE removes the native layout entirely.
            binding.shimmerContainer.stopShimmer();
            binding.nativeLayout.setVisibility(View.GONE);
            binding.premiumButton.setVisibility(View.INVISIBLE);
            binding.nativeLayout.setVisibility(View.GONE);
        }

        binding.airlineInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is matched case-insensitively as a substring of the flight number,
                // so "ab1" keeps "AB123". An empty keyword keeps every flight.
                String keyword = s.toString();
                if (flights != null && flights.size() > 0) {
                    ArrayList<FlightRecord> lstFlights = new ArrayList<>();
                    for (FlightRecord f : flights) {
                        if (f.getFlight().getNumber().toLowerCase().contains(keyword.toLowerCase())) {
                            lstFlights.add(f);
                        }
                    }
                    // Only the adapter's list is replaced and flights stays unfiltered, so each
                    // keystroke filters the full set again rather than the previous result.
                    FlightsAdapter.flights = lstFlights;
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Each asset is parsed in its own try block, so a failure in one leaves the other list
        // intact. The failed list is set to null.
        try {
            Gson gson = new Gson();
            Type cityListType = new CityListToken(this).getType();
            cities = gson.fromJson(readAsset("Cities.json"), cityListType);
        } catch (Exception ex) {
            ex.printStackTrace();
            cities = null;
        }

        try {
            Gson gson = new Gson();
            Type airportsListType = new AirportListToken(this).getType();
            airports = gson.fromJson(readAsset("Airports.json"), airportsListType);
        } catch (Exception ex) {
            ex.printStackTrace();
            airports = null;
        }

        // Without an airline code no request is made, and the empty-state view replaces the
        // loading view straight away.
        if (airlineCode == null || airlineCode.isEmpty()) {
            binding.loadingContainer.setVisibility(View.GONE);
            binding.noRecordContainer.setVisibility(View.VISIBLE);
        } else {
            apiService = ApiClient.getRetrofitInstance().create(AviationApi.class);
            try {
                call = apiService.getFlightsByAirline(ApplicationClass.emptyText, airlineCode);
            } catch (Exception ext) {
                ext.printStackTrace();
                binding.loadingContainer.setVisibility(View.GONE);
                binding.noRecordContainer.setVisibility(View.VISIBLE);
            }
            // The callback is given this activity so that it can reach the activity's public
            // fields and views when the response arrives.
            call.enqueue(new AirlineFlightsCallback(ByAirlineFlightsActivity.this));
        }


        // Tapping the title and tapping the back button both go through the overridden
        // onBackPressed below.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ByAirlineFlightsActivity.this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Back navigation is handed entirely to AdManager.showFinishInterstitial. super.onBackPressed
     * is not called here.
     */
    @Override
    public void onBackPressed() {
        AdManager.showFinishInterstitial(this);
    }

    /**
     * Exact, case-sensitive match on the city code. The loop does not stop early, so the last
     * matching city wins. Returns null when none matches.
     */
    public City findCity(String code) {
        City city = null;
        for (City c : cities) {
            if (c.getCode() != null && c.getCode().equals(code)) {
                city = c;
            }
        }
        return city;
    }


    /**
     * Same rule as findCity: the last airport with an equal code wins, or null when none
     * matches.
     */
    public Airport findAirport(String code) {
        Airport airport = null;
        for (Airport a : airports) {
            if (a.getCode() != null && a.getCode().equals(code)) {
                 airport = a;
            }
        }
        return airport;
    }

    /**
     * Reads the named asset into one buffer sized by available() and decodes it as UTF-8. It
     * returns null and prints the stack trace on any exception.
     */
    public String readAsset(String fileName) {
        String json = null;
        InputStream is = null;
        try {
            is = getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            json = null;
        }
        return json;
    }

}
