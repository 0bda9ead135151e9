/*
 * Lets the user pick a departure city and an arrival city from autocomplete fields fed by a
 * bundled city list, then opens a flight tracker list for that pair. Cities.json is read from the
 * assets and parsed by Gson in onCreateView, and one CityAdapter serves both fields. Picking a
 * suggestion stores that city's IATA code in departureIata or arrivalIata. The search button sends
 * both codes as intent extras. onCreate registers a back-press callback tied to the fragment's
 * lifecycle.
 */
package com.norroro.flightstatus.ui.FindHotels;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;
import com.norroro.flightstatus.activities.ElraLix.FlightTrackerListActivity;

import app.databinding.HotelSearchBaseBinding;
import app.catalog.model.City;
import app.ui.hotels.CityAdapter;
import app.ui.hotels.CityListTypeToken;
import app.ui.hotels.HotelsBackCallback;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FindHotelsFragment extends Fragment {

    public HotelSearchBaseBinding binding;
    /**
     * Both codes stay empty until a suggestion is picked in their field. Typed text alone never
     * sets them, so a search can send "".
     */
    public String departureIata = "";
    public String arrivalIata = "";

    public FindHotelsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HotelsBackCallback callback = new HotelsBackCallback(this, true);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_hotels, container, false);

        List<City> cities = null;
        try {
            // The token gives Gson the generic List<City> type, which erasure would otherwise
            // lose.
            Type type = new CityListTypeToken(this).getType();

            Gson gson = new Gson();

            // Read the bundled city list from the assets
            String json;
            try {
                InputStream stream = getActivity().getAssets().open("Cities.json");
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                // A failed read leaves json null, and Gson then returns a null list.
                json = null;
            }

            cities = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast relies on Gson building an ArrayList for a List target type, which is its
        // default.
        CityAdapter cityAdapter = new CityAdapter(getContext(), R.layout.fragment_item, (ArrayList<City>) cities);

        // Both fields share one adapter instance.
        binding.fromInput.setAdapter(cityAdapter);
        binding.toInput.setAdapter(cityAdapter);

        binding.fromInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The city is read through the parent view, not by index into the parsed list,
                // because the position refers to the adapter's current, possibly filtered,
                // suggestions.
                City selectedItem = (City) parent.getItemAtPosition(position);

                // The typed fragment is replaced with the full city name.
                binding.fromInput.setText(selectedItem.getName());
                departureIata = selectedItem.getIata();
            }
        });

        binding.toInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                City selectedItem = (City) parent.getItemAtPosition(position);

                binding.toInput.setText(selectedItem.getName());
                arrivalIata = selectedItem.getIata();
            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), FlightTrackerListActivity.class);

                // The keys "depIata" and "arrIata" are the contract with the receiving activity;
                // both must match what it reads.
                intent.putExtra("depIata", departureIata);
                intent.putExtra("arrIata", arrivalIata);

                startActivity(intent);
            }
        });

        return binding.getRoot();
    }
}
