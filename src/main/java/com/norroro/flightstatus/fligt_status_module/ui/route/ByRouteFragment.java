/*
 * Lets the user pick a departure city and an arrival city from two autocomplete boxes that share
 * one adapter built from Cities.json. Picking a suggestion fills its box with the city name and
 * records the city code in depIata or arrIata. The search button puts both codes into an intent
 * for FlightTrackerListActivity, stores that intent in AppConfig.pendingIntent, and sends
 * non-purchasers to the premium screen first. Non-purchasers also get a native ad, while
 * purchasers have the ad views hidden.
 */
package com.norroro.flightstatus.fligt_status_module.ui.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;
import com.norroro.flightstatus.PremiumInnerActivity;
import com.norroro.flightstatus.activities.ElraLix.FlightTrackerListActivity;

import app.ads.NativeAdLoader;
import app.config.AppConfig;
import app.catalog.model.City;
import app.databinding.RouteSearchBaseBinding;
import flight.status.app.ui.search.route.CityAdapter;
import flight.status.app.ui.search.route.CityListTypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ByRouteFragment extends Fragment {

    public RouteSearchBaseBinding binding;
    /**
     * Both codes start empty and change only when a suggestion is picked; typing text by hand
     * leaves them as they are.
     */
    public String depIata = "", arrIata = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = RouteSearchBaseBinding.inflate(inflater, container, false);

        if (!AppConfig.isPurchased) {
            NativeAdLoader.loadAd(getContext(), 1, binding.adContainer, binding.nativeLayout, binding.shimmerContainer);
        } else {
            binding.nativeLayout.setVisibility(View.GONE);
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        }

        // Stays null if the asset cannot be read or parsed; the later ArrayList cast works because
        // Gson builds an ArrayList for a List type.
        List<City> cities = null;
        try {
            Type listType = new CityListTypeToken(ByRouteFragment.this).getType();
            cities = new Gson().fromJson(loadJSONFromAsset("Cities.json"), listType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        CityAdapter cityAdapter = new CityAdapter(getContext(), R.layout.fragment_item, (ArrayList<City>) cities);

        // The same adapter instance serves both boxes, so they suggest from the same city list.
        binding.fromInput.setAdapter(cityAdapter);
        binding.toInput.setAdapter(cityAdapter);

        binding.fromInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The city comes from the adapter at the clicked position, which is the adapter's
                // current suggestion list and not an index into cities.
                City city = (City) adapterView.getItemAtPosition(i);
                // The box shows the readable city name, while the code needed for the search is
                // kept separately in depIata.
                binding.fromInput.setText(city.getName());
                depIata = city.getCode();
            }
        });

        binding.toInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                City city = (City) adapterView.getItemAtPosition(i);
                binding.toInput.setText(city.getName());
                arrIata = city.getCode();
            }
        });

        // Tapping the search button starts the route search. Either code may still be empty if no
        // suggestion was picked.
        binding.searchButton.setOnClickListener(v -> {

            Intent intent = new Intent(getContext(), FlightTrackerListActivity.class);
            intent.putExtra("depIata", depIata);
            intent.putExtra("arrIata", arrIata);

            // Kept so the target screen can be opened after the premium screen.
            AppConfig.pendingIntent = intent;

            // Non-purchasers open the premium screen with the same two codes plus a "route" flag.
            if (!AppConfig.isPurchased) {
                intent = new Intent(getContext(), PremiumInnerActivity.class);
                intent.putExtra("depIata", depIata);
                intent.putExtra("arrIata", arrIata);
                intent.putExtra("route", true);
            }
            startActivity(intent);
        });
        return binding.getRoot();
    }

    /**
     * Reads the whole asset through the host activity into one buffer and decodes it as UTF-8;
     * returns null on any error.
     */
    private String loadJSONFromAsset(String filename) {
        try {
            InputStream is = getActivity().getAssets().open(filename);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
