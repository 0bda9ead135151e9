/*
 * Lists scheduled departures for the code passed in the "depIata" extra. It sets up either ad mode
 * or premium mode and loads the city and airport catalogs from JSON assets. If the departure code
 * is non-empty, it enqueues a timetable request for that code and hands this activity to
 * OblaNixCallback; otherwise it shows the no-record view. findAirport and findCity search the full
 * catalogs by code.
 */
package com.norroro.flightstatus.activities.SheduledFlights;

import android.content.Intent;
import android.os.Bundle;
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
import app.flight.schedule.ScheduleEntry;
import app.catalog.model.Airport;
import app.catalog.model.City;
import app.databinding.FlightListBaseBinding;
import app.config.AppConfig;
import oblanix.CityListTypeToken;
import oblanix.AirportListTypeToken;
import oblanix.OblaNixAdapter;
import oblanix.OblaNixCallback;
import retrofit2.Call;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class FlightListScheduledActivity extends AppCompatActivity implements OblaNixAdapter.ItemClickListener {


    public String depIata;
    public String arrIata;
    public AviationApi flightApi;
    public FlightListScheduledActivity activity;
    public List<City> cities;
    public List<Airport> airports;
    public Call<List<ScheduleEntry>> call = null;
    public OblaNixAdapter adapter;
    public FlightListBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = FlightListBaseBinding.inflateActivity(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        activity = this;
        depIata = getIntent().getStringExtra("depIata");
        // arrIata is stored, but only depIata decides whether a request is made and what it asks
        // for.
        arrIata = getIntent().getStringExtra("arrIata");

        // Without a purchase, a native ad loads and the premium button shakes with Tada every 2000
        // ms for ever; with one, the ad is hidden and the button made invisible.
        if (!AppConfig.isPurchased) {
            NativeAdLoader.loadAd(this, 2, binding.adContainer, binding.nativeLayout, binding.shimmerContainer);
            YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(YoYo.INFINITE)
                    .playOn(binding.premiumButton);
        } else {
            binding.shimmerContainer.stopShimmer();
            binding.nativeLayout.setVisibility(View.GONE);
            binding.premiumButton.setVisibility(View.INVISIBLE);
            binding.nativeLayout.setVisibility(View.GONE);
        }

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
        // Both catalogs are loaded before the request is enqueued; a read or parse failure leaves
        // the matching list null.
        try {

            Gson gson = new Gson();
            Type listType = new CityListTypeToken(this).getType();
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

        // Only a non-empty departure code starts a request. Otherwise nothing loads: the no-record
        // view is shown and the loading view hidden.
        if (this.depIata != null && !this.depIata.isEmpty()) {

            // Example: depIata "AAA" asks for timetable records with "AAA" and the literal
            // "departure".
            String iata = this.depIata;
            this.flightApi = ApiClient.getRetrofitInstance().create(AviationApi.class);
            try {
                this.call = flightApi.getTimetableRecords(ApplicationClass.emptyText, iata, "departure");
            } catch (Exception e) {
                // A failure while building the call shows the loading view and hides the no-record
                // view.
                e.printStackTrace();
                binding.noRecordContainer.setVisibility(View.GONE);
                binding.loadingContainer.setVisibility(View.VISIBLE);
            }
            // Asynchronous: onCreate returns before OblaNixCallback, which is given this activity,
            // sees a response.
            this.call.enqueue(new OblaNixCallback(this));

        } else {
            binding.noRecordContainer.setVisibility(View.VISIBLE);
            binding.loadingContainer.setVisibility(View.GONE);
        }


        // Setting the back button's listener again replaces the earlier one with the same back
        // action.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PremiumActivity with the extra "cancel" set to true.
                Intent intent = new Intent(FlightListScheduledActivity.this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                startActivity(intent);
            }
        });


    }

    /**
     * Returns the last airport whose IATA code equals iataCode, or null when none matches. Needs
     * airports loaded; entries with no IATA code are skipped.
     */
    public Airport findAirport(String iataCode) {

        Airport output = null;
        for (int index = 0; index < this.airports.size(); index += 1) {
            if (this.airports.get(index).getIataCode() != null && this.airports.get(index).getIataCode().equals(iataCode)) {
                output = this.airports.get(index);
            }
        }
        return output;
    }

    /**
     * Returns the last city whose city code equals id_city, or null when none matches; needs
     * cities loaded.
     */
    public City findCity(String id_city) {

        City output = null;
        for (int index = 0; index < this.cities.size(); index += 1) {
            if (this.cities.get(index).getCityCode() != null && this.cities.get(index).getCityCode().equals(id_city)) {
                output = this.cities.get(index);
            }
        }
        return output;
    }


    /**
     * Sizes one buffer from available(), reads into it once and decodes it as UTF-8; on any
     * exception it prints the trace and returns null.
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
