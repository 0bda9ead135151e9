/*
 * Parses Countries.json from the app's assets with Gson each time the view is created and shows
 * the list in a CountryAdapter on a vertical RecyclerView. Each text change builds a new filtered
 * list from the full countries list and swaps it into adapter.countries. Row clicks come back
 * through onCountryClick, which starts CountryFlightsActivity.
 */
package com.norroro.flightstatus.ui.bycountry;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;

import app.catalog.model.Country;
import app.data.AppDataLoader;
import app.databinding.CountrySearchBaseBinding;
import app.flights.country.CountryFlightsActivity;
import app.ui.bycountry.CountryAdapter;
import app.ui.bycountry.CountryBackCallback;
import app.ui.bycountry.CountryListToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries of the bundled catalog, filtered by name as the user types. A country opens the
 * flights departing it.
 */
public class ByCountryFragment extends Fragment implements CountryAdapter.CountryClickListener {

    public CountrySearchBaseBinding binding;
    public CountryAdapter adapter;
    public List<Country> countries;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CountryBackCallback callback = new CountryBackCallback(this, true);
        // Passing the fragment as owner ties the callback to its lifecycle: it is active only
        // while the fragment is started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_by_country, container, false);

        // A read or parse error is only printed, and view creation goes on without stopping.
        try {
            countries = new Gson().fromJson(AppDataLoader.readAsset("Countries.json"), new CountryListToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CountryAdapter(countries, this, getContext());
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
                filterCountries(s.toString());
            }
        });

        return binding.getRoot();
    }

    /**
     * Case-insensitive substring match on the country name; empty input shows every country.
     */
    public void filterCountries(String query) {
        // Each call starts from the full countries list, not the last result, so deleting
        // characters widens the match again; for example "land" matches Finland and Iceland.
        List<Country> filtered = new ArrayList<>();
        for (Country item : countries) {
            if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                filtered.add(item);
            }
        }
        // The adapter's list is replaced, not changed in place, and notifyDataSetChanged then
        // rebinds every visible row.
        adapter.countries = filtered;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCountryClick(int position, String key) {
        // The key from the adapter goes in under the extra name code_iso2_country, next to the
        // clicked position.
        Intent intent = new Intent(getContext(), CountryFlightsActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("code_iso2_country", key);
        startActivity(intent);
    }
}
