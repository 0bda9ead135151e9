/*
 * Shows flight history for one airport, direction and date range, using the search values that
 * HistoryInputActivity puts in the launching intent. onCreate reads those extras, sets up ads or
 * hides them for buyers, and loads the bundled city and airport lists from JSON assets. If the
 * airport code, type or start date is empty it shows the no-record view; otherwise it builds an
 * AviationApi request and hands the reply to a HistoryCallback that holds this activity. The
 * results live in the public flights and adapter fields. The flight-number box then filters them
 * in place. findAirport and findCity look codes and names up in the loaded lists.
 */
package com.norroro.flightstatus.activities.FlightHistory;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;


import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;
import com.norroro.flightstatus.ApplicationClass;
import com.norroro.flightstatus.PremiumActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeAdLoader;
import app.api.ApiClient;
import app.api.AviationApi;
import app.model.flight.FlightHistoryRecord;
import app.databinding.FlightListBaseBinding;
import app.catalog.model.Airport;
import app.catalog.model.City;
import app.config.AppConfig;
import app.history.HistoryCallback;
import app.history.ScheduleAdapter;
import app.history.AirportListTypeToken;
import app.history.CityListTypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FlightHistoryActivity extends AppCompatActivity implements ScheduleAdapter.ScheduleClickListener {
    public FlightListBaseBinding binding;
    public String code = "";
    public String type = "";
    public String dateFrom = "";
    public String dateTo = "";
    public String airlineIata = "";
    public String flightNumber = "";
    public String status = "";

    public AviationApi flightService;
    public List<FlightHistoryRecord> flights;
    public ScheduleAdapter adapter;
    public FlightHistoryActivity activity;
    public retrofit2.Call<List<FlightHistoryRecord>> call = null;
    public List<Airport> airports;
    public List<City> cities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlightListBaseBinding.inflateActivity(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // These keys match the ones HistoryInputActivity writes when the search button is pressed.
        code = getIntent().getStringExtra("code");
        type = getIntent().getStringExtra("type");
        dateFrom = getIntent().getStringExtra("date_from");
        dateTo = getIntent().getStringExtra("date_to");
        airlineIata = getIntent().getStringExtra("airline_iata");
        flightNumber = getIntent().getStringExtra("flight_number");
        status = getIntent().getStringExtra("status");

        if(flightNumber==null)
            flightNumber = "";

        // Whatever the status extra held, the request below is always sent with an empty status.
        status = "";

        type = getIntent().getStringExtra("type");
        binding.titleText.setText(getString(R.string.flight_history));

        // Buyers get no native ad and an invisible premium button; everyone else gets the ad and a
        // premium button that repeats the Tada animation forever.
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

        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.titleText.setOnClickListener(v -> onBackPressed());

        binding.airlineInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // keep only the flights whose number contains the typed text. Until an answer with
                // flights has set the adapter (loading, no record) there is nothing to filter.
                if (activity.adapter == null) return;
                // The match is a case-insensitive substring test against the full activity.flights
                // list, not the last filtered list, so deleting characters widens the result
                // again. For example, "12" keeps flights 1234 and 512 but drops 345, and an empty
                // box matches every flight.
                String text = s.toString();
                ArrayList<FlightHistoryRecord> filteredArr = new ArrayList<>();
                for (FlightHistoryRecord flight : activity.flights) {
                    String txt = flight.getFlight().getNumber();
                    if (txt.toLowerCase().contains(text.toLowerCase()))
                        filteredArr.add(flight);
                }
                // The filtered list goes into ScheduleAdapter's static flights field, which the
                // adapter is then told to redraw; activity.flights keeps the unfiltered data.
                ScheduleAdapter.flights = filteredArr;
                activity.adapter.notifyDataSetChanged();
            }
        });


        // Each list is parsed separately, so a failure in one leaves the other loaded; a failed
        // city parse sets cities to null.
        try {
            Gson gson = new Gson();
            Type listType = new CityListTypeToken(this).getType();
            cities = gson.fromJson(readAsset("Cities.json"), listType);
        } catch (Exception e) {
            e.printStackTrace();
            cities = null;
        }

        try {
            Gson gson = new Gson();
            Type listType = new AirportListTypeToken(this).getType();
            airports = gson.fromJson(readAsset("Airports.json"), listType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any one of these three empty means no request is made and the no-record view is shown.
        if (code.isEmpty() || type.isEmpty() || dateFrom.isEmpty()) {
            binding.loadingContainer.setVisibility(View.GONE);
            binding.noRecordContainer.setVisibility(View.VISIBLE);
        } else {
            // The call runs asynchronously; HistoryCallback gets this activity so it can fill
            // flights and adapter and switch the loading views.
            flightService = ApiClient.getRetrofitInstance().create(AviationApi.class);
            try {
                call = flightService.getFlightsHistory(ApplicationClass.aviationId, code, type, dateFrom, dateTo, airlineIata, flightNumber, status);
            } catch (Exception e) {
                e.printStackTrace();
                binding.loadingContainer.setVisibility(View.GONE);
                binding.noRecordContainer.setVisibility(View.VISIBLE);
            }

            call.enqueue(new HistoryCallback(this));

        }

        binding.backButton.setOnClickListener(v -> onBackPressed());

        binding.premiumButton.setOnClickListener(v -> {
            Intent i = new Intent(FlightHistoryActivity.this, PremiumActivity.class);
            i.putExtra("cancel", true);
            startActivity(i);
        });

    }

    /**
     * Row taps trigger no action.
     */
    @Override
    public void onScheduleClick(int position) {
    }

    /**
     * Scans every airport and compares IATA codes case-insensitively, skipping entries without
     * one. The loop does not stop early, so with duplicates the last match wins; no match returns
     * null.
     */
    public Airport findAirport(String IATA) {
        Airport result = null;
        for (Airport a : airports) {
            if (a.getIataCode() != null && a.getIataCode().equalsIgnoreCase(IATA))
                result = a;
        }

        return result;
    }

    /**
     * Same linear, case-insensitive scan over city names: the last match is returned, or null if
     * none matches.
     */
    public City findCity(String name) {
        City result = null;

        for (City c : cities) {
            if (c.getName() != null && c.getName().equalsIgnoreCase(name))
                result = c;
        }

        return result;
    }

    /**
     * Reads the whole asset in one read of available() bytes and decodes it as UTF-8; any
     * exception is printed and null is returned.
     */
    public String readAsset(String filename) {
        try {
            InputStream is = getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
