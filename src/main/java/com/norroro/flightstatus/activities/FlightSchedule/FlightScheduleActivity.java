/*
 * Shows one airport's flight timetable. It reads the airport code and direction from the launching
 * intent, loads the airport and city catalogs from bundled JSON assets, and queues a Retrofit
 * request whose response goes to FlightScheduleResponseHandler, which is given this activity. The
 * flights and adapter fields are never assigned in this class; filterFlights only reads them, and
 * it ignores any failure until they are set. Typing in the search box narrows the shown list by
 * flight number, and the purchase flag decides whether the premium button and ad area stay
 * visible.
 */
package com.norroro.flightstatus.activities.FlightSchedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;
import com.norroro.flightstatus.ApplicationClass;
import com.norroro.flightstatus.PremiumActivity;

import app.config.AppConfig;
import app.schedule.adapter.FlightScheduleAdapter;
import app.schedule.adapter.FlightScheduleCityListToken;
import app.schedule.adapter.FlightScheduleAirportListToken;
import app.schedule.adapter.FlightScheduleResponseHandler;
import app.api.ApiClient;
import app.api.AviationApi;
import app.flight.schedule.ScheduleEntry;
import app.catalog.model.Airport;
import app.catalog.model.City;
import app.databinding.FlightListBaseBinding;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FlightScheduleActivity extends AppCompatActivity implements FlightScheduleAdapter.OnFlightClickListener {
    public FlightListBaseBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public AviationApi api;
    /**
     * Points at this same instance once onCreate has run.
     */
    public FlightScheduleActivity activity;
    public List<ScheduleEntry> flights;
    public FlightScheduleAdapter adapter;
    public String iataCode;
    public String type;
    public List<Airport> airports;
    public List<City> cities;
    /**
     * Stays null until onCreate builds the timetable request, and a non-empty airport code is
     * required for that.
     */
    public Call<List<ScheduleEntry>> call = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlightListBaseBinding.inflateActivity(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        getIntent().getIntExtra("position", DEFAULT_INDEX);
        iataCode = getIntent().getStringExtra("code_iata_airport");
        type = getIntent().getStringExtra("type");
        binding.loadingText.setText(getString(R.string.shedule_flights));

        // Non-purchasers get a premium button that shakes in an endless loop. For purchasers the
        // shimmer is stopped, the native ad area is removed from layout, and the premium button is
        // hidden while still keeping its space, since it is INVISIBLE and not GONE.
        if (!AppConfig.isPurchased) {
            YoYo.with(Techniques.Tada).duration(2000).repeat(Animation.INFINITE).playOn(binding.premiumButton);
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

        binding.airlineInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filterFlights(s.toString());
            }

        });

        // Both catalogs load on the main thread before the request is queued. Either may come back
        // null if its asset cannot be read or parsed, and findCity or findAirport would then throw
        // when they iterate.
        cities = loadCities();
        airports = loadAirports();

        // A request is made only for a non-null, non-empty code. Otherwise the loading container
        // is shown and the no-record container is hidden.
        if (iataCode != null && !iataCode.isEmpty()) {
            api = ApiClient.getRetrofitInstance().create(AviationApi.class);
            try {
                call = api.getTimetable(ApplicationClass.emptyText, iataCode, type);
            } catch (Exception e) {
                e.printStackTrace();
                binding.noRecordContainer.setVisibility(View.GONE);
                binding.loadingContainer.setVisibility(View.VISIBLE);
            }
            // enqueue runs the request asynchronously and delivers the result or failure to the
            // handler.
            call.enqueue(new FlightScheduleResponseHandler(this));
        } else {
            binding.noRecordContainer.setVisibility(View.GONE);
            binding.loadingContainer.setVisibility(View.VISIBLE);
        }


        // This replaces the back-button listener set earlier; both versions call onBackPressed.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Opens PremiumActivity with the boolean extra "cancel" set to true.
        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent premium = new Intent(FlightScheduleActivity.this, PremiumActivity.class);
                premium.putExtra("cancel", true);
                startActivity(premium);
            }
        });
    }

    /**
     * Scans the whole list and keeps the last airport whose non-null IATA code equals the
     * argument, so with two "JFK" entries the second is returned. It returns null on no match or a
     * null argument.
     */
    public Airport findAirport(String iata) {

        Airport airport = null;

        for (Airport candidate :
                airports) {
            if (candidate.getIataCode() != null && candidate.getIataCode().equals(iata)) {
                airport = candidate;
            }
        }
        return airport;
    }

    /**
     * Works like findAirport but matches on the city code, keeping the last match or returning
     * null.
     */
    public City findCity(String code) {
        City city = null;
        for (City candidate : cities) {
            if (candidate.getCode() != null && candidate.getCode().equals(code)) {
                city = candidate;
            }
        }
        return city;
    }

    /**
     * Parses Airports.json into a typed list through the Gson type token, returning null if
     * reading or parsing fails.
     */
    private List<Airport> loadAirports() {
        List<Airport> airports = null;
        try {
            Gson gson = new Gson();
            Type listType = new FlightScheduleAirportListToken(this).getType();
            airports = gson.fromJson(readAsset("Airports.json"), listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return airports;
    }

    private List<City> loadCities() {
        List<City> cities = null;
        try {
            Gson gson = new Gson();
            Type listType = new FlightScheduleCityListToken(this).getType();
            cities = gson.fromJson(readAsset("Cities.json"), listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cities;
    }

    /**
     * Keeps entries whose flight number contains the input, ignoring case, so "ba" matches "BA123"
     * and an empty input keeps every entry. Any exception, such as null flights, adapter or
     * number, leaves the shown list untouched.
     */
    private void filterFlights(String input) {
        try {
            List<ScheduleEntry> filter = new ArrayList<>();
            for (ScheduleEntry item : flights) {
                if (item.getFlight().getNumber().toLowerCase().contains(input.toLowerCase())) {
                    filter.add(item);
                }
            }
            // Swaps the adapter's whole list and then redraws every row.
            adapter.flights = filter;
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }

    }

    /**
     * Sizes the buffer from available(), fills it with a single read, and decodes it as UTF-8. It
     * returns null if opening or reading the asset throws.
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
}
