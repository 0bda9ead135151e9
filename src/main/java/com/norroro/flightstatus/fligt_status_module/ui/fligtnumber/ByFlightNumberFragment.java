/*
 * Searches flights by number. On view creation the fragment loads airport and city lists from
 * bundled JSON assets. Each search tap creates a Retrofit AviationApi call and queues it with a
 * FlightResultCallback, which receives this fragment and the upper-cased flight number. The public
 * findAirportByCode and findCityByCode lookups run over those lists. While a request is pending,
 * the loading views are shown and the search button stops taking clicks; non-purchasers also see a
 * native ad, and purchasers have the ad and its shimmer placeholder hidden.
 */
package com.norroro.flightstatus.fligt_status_module.ui.fligtnumber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.norroro.flightstatus.ApplicationClass;

import app.ads.NativeAdLoader;
import app.api.ApiClient;
import app.api.AviationApi;
import app.flight.model.FlightRecord;
import app.config.AppConfig;
import app.catalog.model.Airport;
import app.catalog.model.City;
import app.databinding.FlightSearchBaseBinding;
import flight.status.app.ui.search.flightnumber.AirportListTypeToken;
import flight.status.app.ui.search.flightnumber.CityListTypeToken;
import flight.status.app.ui.search.flightnumber.FlightResultCallback;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;

public class ByFlightNumberFragment extends Fragment {

    public FlightSearchBaseBinding binding;
    public AviationApi flightApi;
    /**
     * Holds the most recent request; each search tap replaces it.
     */
    public Call<List<FlightRecord>> flightCall = null;
    public List<Airport> airports;
    public List<City> cities;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FlightSearchBaseBinding.inflate(inflater, container, false);

        if (!AppConfig.isPurchased) {
            NativeAdLoader.loadAd(getContext(), 1, binding.adContainer, binding.nativeLayout, binding.shimmerContainer);
        } else {
            binding.nativeLayout.setVisibility(View.GONE);
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        }

        // The type token keeps the generic List<Airport> type for Gson, since erasure drops it
        // from a class literal.
        Type listType = new AirportListTypeToken(ByFlightNumberFragment.this).getType();

        // If parsing fails, airports is set to null and the view is still built.
        try {
            airports = new Gson().fromJson(readAssetFile("Airports.json"), listType);
        } catch (Exception e) {
            e.printStackTrace();
            airports = null;
        }

        Type cityListType = new CityListTypeToken(ByFlightNumberFragment.this).getType();

        try {
            cities = new Gson().fromJson(readAssetFile("Cities.json"), cityListType);
        } catch (Exception e) {
            e.printStackTrace();
            cities = null;
        }

        binding.searchButton.setOnClickListener(v -> {

            String flightnumber = binding.fromInput.getText().toString();

            if (flightnumber != null && !flightnumber.isEmpty()) {

                // Upper-casing makes "ba123" become "BA123"; the API request itself carries only
                // ApplicationClass.aviationId, so the number is used by the callback and is not
                // sent as a query.
                flightnumber = flightnumber.toUpperCase();
                flightApi = ApiClient.getRetrofitInstance().create(AviationApi.class);
                try {
                    flightCall = flightApi.getFlights(ApplicationClass.aviationId);
                } catch (Exception ex) {
                    ex.printStackTrace();

                    // If the call cannot be created, the loading text shows not-found and the
                    // button accepts taps again.
                    binding.progressBar.setVisibility(View.GONE);
                    binding.loadingText.setText(R.string.flight_not_founds);
                    binding.searchButton.setClickable(true);
                }

                // enqueue returns at once and the response arrives later, so the loading views are
                // shown right after it; disabling the button stops a second tap from starting
                // another request while this one runs.
                flightCall.enqueue(new FlightResultCallback(ByFlightNumberFragment.this, flightnumber));
                binding.loadingContainer.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.loadingText.setText(R.string.loading_flight);
                binding.searchButton.setClickable(false);

            } else {
                Toast.makeText(getContext(), "please enter the flight number!",
                        Toast.LENGTH_SHORT).show();
            }

        });

        return binding.getRoot();
    }

    /**
     * Linear scan for an exact, case-sensitive code match that skips entries with a null code; if
     * several entries share a code the last one is returned, and no match returns null.
     */
    public Airport findAirportByCode(String code) {

        Airport airport = null;

        for (Airport a : airports) {
            if (a.getCode() != null && a.getCode().equals(code)) {
                airport = a;
            }
        }
        return airport;
    }

    /**
     * Uses the same matching rules as findAirportByCode, applied to the city list.
     */
    public City findCityByCode(String code) {

        City city = null;

        for (City c : cities) {
            if (c.getCode() != null && c.getCode().equals(code)) {
                city = c;
            }
        }
        return city;
    }

    /**
     * Reads the entire asset into a buffer sized by available() and decodes it as UTF-8; any error
     * returns null.
     */
    public String readAssetFile(String filename) {
        String json = null;
        try {
            InputStream is = getContext().getAssets().open(filename);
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
