/*
 * Shows the flights between two codes passed in the intent extras "depIata" and "arrIata". It
 * loads the city and airport catalogs from bundled JSON assets with Gson and keeps only the
 * airports whose city code equals either code. When both codes are present, it starts an
 * asynchronous flight request and hands this activity to ElraLixCallback. The search box calls
 * filter on each edit, and filter reads the flights and adapter fields, which nothing here
 * assigns. Unless the app is purchased, the screen also loads a native ad and shakes the premium
 * button.
 */
package com.norroro.flightstatus.activities.ElraLix;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.norroro.flightstatus.ApplicationClass;
import com.norroro.flightstatus.PremiumActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeAdLoader;
import app.api.ApiClient;
import app.api.AviationApi;
import app.flight.model.FlightRecord;
import app.catalog.model.Airport;
import app.catalog.model.City;
import app.databinding.FlightListBaseBinding;
import app.config.AppConfig;
import elralix.CityListTypeToken;
import elralix.AirportListTypeToken;
import elralix.ElraLixAdapter;
import elralix.ElraLixCallback;
import retrofit2.Call;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FlightTrackerListActivity extends AppCompatActivity implements ElraLixAdapter.ItemClickListener {

    public String depIata;
    public String arrIata;
    public AviationApi flightApi;
    public static final int DEFAULT_INDEX = 0;
    public FlightTrackerListActivity activity;
    /**
     * Full flight list that filter scans; filtering never changes it and only swaps the adapter's
     * static list.
     */
    public List<FlightRecord> flights;
    public List<Airport> airports;
    /**
     * Searched by findAirport; assigned only when both codes are present, otherwise it stays null.
     */
    public List<Airport> filteredAirports;
    public List<City> cities;
    public Call<List<FlightRecord>> call = null;
    public ElraLixAdapter adapter;
    public FlightListBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlightListBaseBinding.inflateActivity(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        activity = this;
        // Either extra may be missing; a null code skips the airport narrowing and the request
        // below.
        depIata = getIntent().getStringExtra("depIata");
        arrIata = getIntent().getStringExtra("arrIata");

        try {
            Gson gson = new Gson();
            Type listType = new CityListTypeToken(this).getType();
            // readAsset returns null when the asset can't be read, and Gson turns a null string
            // into a null list; any parse exception also leaves cities null.
            this.cities = gson.fromJson(readAsset("Cities.json"), listType);

        } catch (Exception e) {
            e.printStackTrace();
            this.cities = null;
        }

        try {

            Gson gson = new Gson();
            Type listType = new AirportListTypeToken(this).getType();
            this.airports = gson.fromJson(readAsset("Airports.json"), listType);

        } catch (Exception e) {
            e.printStackTrace();
            this.airports = null;
        }
        // Keep only the airports matching the departure or arrival code
        List<Airport> matched = new ArrayList<>();
        if (depIata != null) {
            if (arrIata != null) {

                for (Airport airport : airports) {
                    try {
                        // Example: dep "AAA" and arr "BBB" keep only airports of cities AAA or BBB.
                        // An airport with a null city code fails on the second equals, and the
                        // empty catch skips it.
                        if ((airport.getCityCode() != null && airport.getCityCode().equals(depIata)) || airport.getCityCode().equals(arrIata)) {
                            matched.add(airport);
                        }
                    } catch (Exception e) {
                    }
                }
                this.filteredAirports = matched;

            }
        }
        // Ad mode loads a native ad into adContainer and plays a Tada shake on the premium button
        // for 2000 ms, repeated without end.
        if (!AppConfig.isPurchased) {
            NativeAdLoader.loadAd(this, 2, binding.adContainer, binding.nativeLayout, binding.shimmerContainer);
            YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(YoYo.INFINITE)
                    .playOn(binding.premiumButton);
        } else {

            // Premium mode stops the shimmer, hides the ad layout and makes the premium button
            // INVISIBLE, so it still keeps its space in the layout.
            binding.shimmerContainer.stopShimmer();
            binding.nativeLayout.setVisibility(View.GONE);
            binding.premiumButton.setVisibility(View.INVISIBLE);
            binding.nativeLayout.setVisibility(View.GONE);
        }
        // The back arrow and the title text both act as the system back action.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Filtering runs after every edit with the whole current text, so emptying the box matches
        // every flight again.
        binding.airlineInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                filter(s.toString());

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The request only runs when both codes are present, even though neither code is sent with
        // it. Without them nothing loads, and the no-record view is shown.
        if (this.depIata != null && this.arrIata != null) {
            // Retrofit builds an AviationApi implementation from the instance ApiClient returns.
            this.flightApi = ApiClient.getRetrofitInstance().create(AviationApi.class);
            try {
                call = flightApi.getFlights(ApplicationClass.emptyText);
            } catch (Exception e) {
                e.printStackTrace();
                // If building the call throws, the loading view is shown instead of the no-record
                // view.
                binding.noRecordContainer.setVisibility(View.GONE);
                binding.loadingContainer.setVisibility(View.VISIBLE);

            }
            // enqueue returns at once; onCreate finishes before ElraLixCallback receives any
            // answer.
            this.call.enqueue(new ElraLixCallback(this));
        } else {
            binding.noRecordContainer.setVisibility(View.VISIBLE);
            binding.loadingContainer.setVisibility(View.GONE);
        }


        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the premium screen with the extra "cancel" set to true.
                Intent intent = new Intent(FlightTrackerListActivity.this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                startActivity(intent);
            }
        });

    }

    /**
     * Case-insensitive substring match on the flight number, so "ab1" matches "AB123". Until a
     * non-empty answer has set the adapter (loading, no record, failure) there is nothing to filter.
     */
    private void filter(String text) {
        if (adapter == null) return;
        // A fresh list is built on each call, so every filter starts from the full flights list
        // and not from the previous result.
        ArrayList<FlightRecord> output = new ArrayList<>();

        for (FlightRecord record : flights) {

            if (record.getFlight().getNumber().toLowerCase().contains(text.toLowerCase())) {
                output.add(record);
            }
        }

        // The adapter keeps its rows in a static field, so the result is swapped in there before
        // notifyDataSetChanged redraws.
        ElraLixAdapter.flights = output;
        this.adapter.notifyDataSetChanged();

    }

    /**
     * Linear scan of filteredAirports that returns the last airport whose IATA code equals
     * iataCode, or null if none does; an exception from one entry is swallowed and the scan goes
     * on. Example: two entries with "AAA" return the second.
     */
    public Airport findAirport(String iataCode) {

        Airport output = null;
        for (int index = 0; index < this.filteredAirports.size(); index += 1) {
            try {
                if (this.filteredAirports.get(index).getIataCode() != null && this.filteredAirports.get(index).getIataCode().equals(iataCode)) {
                    output = this.filteredAirports.get(index);
                }
            } catch (Exception e) {
                ;
            }
        }
        return output;
    }

    /**
     * Same scan over the full city list by city code: the last match wins, and the result is null
     * when nothing matches.
     */
    public City findCity(String id_city) {

        City output = null;
        for (int index = 0; index < this.cities.size(); index += 1) {
            try {
                if (this.cities.get(index).getCityCode() != null && this.cities.get(index).getCityCode().equals(id_city)) {
                    output = this.cities.get(index);
                }
            } catch (Exception e) {
                ;
            }
        }
        return output;
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; any
     * failure prints the stack trace and returns null, which callers pass on to Gson.
     */
    public String readAsset(String filename) {

        try {
            InputStream stream = getAssets().open(filename);
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
