/*
 * Reads a bundled JSON list of airports from the app's assets with Gson, shows it in a
 * RecyclerView, and narrows the list as the user types in a search box. The parsed list is kept
 * whole in airports. Each edit builds a fresh filtered list from it and hands that list to the
 * adapter, so deleting characters widens the results again. onCreate reads an optional column
 * count from the fragment arguments, which chooses between a single-column list and a grid, and
 * registers a back-press callback.
 */
package com.norroro.flightstatus.ui.FamousAirports;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;

import app.databinding.AirlineSearchLegacyBaseBinding;
import app.catalog.model.Airport;
import app.ui.famous.AirportListTypeToken;
import app.ui.famous.FamousAirportAdapter;
import app.ui.famous.FamousAirportClickHandler;
import app.ui.famous.FamousAirportBackCallback;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 */

public class FamousAirportFragment extends Fragment implements FamousAirportAdapter.AirportClickListener {

    /**
     * Argument key under which a caller may pass the column count; it is read only in onCreate.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    public static final int initialIndex = 0;

    /**
     * Stays 1 when no arguments are given. Values of 1 or less give a vertical list, and larger
     * values give a grid with that many columns.
     */
    public int columnCount = 1;
    public FamousAirportAdapter adapter;
    /**
     * Full, unfiltered list as parsed from the asset; processResults always filters from this list
     * and never from the adapter's current one.
     */
    public List<Airport> airports;

    public AirlineSearchLegacyBaseBinding binding;

    /**
     * Mandatory no-argument constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public FamousAirportFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments getArguments returns null, so the default column count is kept.
        if (getArguments() != null) {
            columnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }

        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        FamousAirportBackCallback callback = new FamousAirportBackCallback(this, true);
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_famous_airports, container, false);

        List<Airport> loadedAirports = null;
        try {
            // The token carries the generic List<Airport> type to Gson, which a plain class
            // literal cannot do because of type erasure.
            Type type = new AirportListTypeToken(this).getType();

            Gson gson = new Gson();

            // Read the bundled airport list from the assets
            String json;
            try {
                InputStream stream = getContext().getAssets().open("Airports.json");
                // The buffer is sized from available() and filled by a single read, and the bytes
                // are then decoded as UTF-8.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                // With a null string Gson's fromJson returns null, so a failed read leaves
                // airports null rather than empty.
                json = null;
            }

            loadedAirports = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        airports = loadedAirports;

        Context context = binding.getRoot().getContext();
        RecyclerView recyclerView = binding.list;
        // A column count of 0 or a negative value also falls into the linear branch, so
        // GridLayoutManager never receives a span count below 2.
        if (columnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        }

        // The adapter starts with the full list; processResults later replaces its airports field
        // with each filtered list.
        adapter = new FamousAirportAdapter(airports, new FamousAirportClickHandler(this));
        // Declares that adapter changes do not alter the RecyclerView's own size, so swapping the
        // list does not trigger re-measuring the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        binding.airlineSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged receives the complete current text after each edit, so the
                // filter always runs on the whole query and not on the changed characters alone.
                processResults(editable.toString());
            }
        });
        return binding.getRoot();
    }

    /**
     * Case-insensitive substring match on the airport name: the query "lon" keeps "London
     * Heathrow" because "london heathrow" contains "lon". An empty query matches every name and
     * restores the full list.
     */
    private void processResults(String query) {

        ArrayList<Airport> filteredList = new ArrayList<>();

        for (Airport item : airports) {
            if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(item);
            }
        }
        adapter.airports = filteredList;
        // The whole list is swapped, so every row is rebound rather than only the changed items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAirportClick(int position, Airport airport) {

    }
}
