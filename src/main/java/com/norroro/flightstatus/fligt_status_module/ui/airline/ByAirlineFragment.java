/*
 * Shows a searchable list of airlines read from the bundled Airlines.json asset, with native ads
 * placed among the rows. onCreate reads an optional column count, and onCreateView then uses it to
 * choose a list or a grid, parses the asset with Gson and wraps the airline adapter in a MoPub ad
 * adapter. Each edit of the search box runs filter, which swaps the adapter's items for the name
 * matches taken from the full list. Tapping an airline builds an intent for the flights screen,
 * keeps it in AppConfig.pendingIntent, and opens either that screen or the premium screen.
 */
package com.norroro.flightstatus.fligt_status_module.ui.airline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;
import com.norroro.flightstatus.PremiumInnerActivity;
import com.norroro.flightstatus.activities.ByAirlineFlights.ByAirlineFlightsActivity;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import app.ads.AdManager;
import app.config.AppConfig;
import app.catalog.model.Airline;
import app.databinding.FragmentByAirlineBinding;
import app.airline.adapter.ByAirlineAdapter;
import app.airline.adapter.ByAirlineListTypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class ByAirlineFragment extends Fragment implements ByAirlineAdapter.OnItemClickListener {

    /**
     * Argument key read in onCreate; if the fragment has no arguments, columnCount stays at 1.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * A value of 1 or less gives a single-column list; 3, for example, gives a three-column grid.
     */
    public int columnCount = 1;
    public static final int initialIndex = 0;
    /**
     * Full parsed list that filter always searches, so clearing the query brings every airline
     * back; it is null if the asset could not be parsed.
     */
    public List<Airline> airlines;
    public FragmentByAirlineBinding binding;
    public ByAirlineAdapter airlineAdapter;


    public ByAirlineFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            columnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentByAirlineBinding.inflate(inflater, container, false);

        // The interstitial is preloaded only for users who have not purchased.
        if (!AppConfig.isPurchased)
            AdManager.loadInnerInterstitial(getActivity());

        // The type token carries the generic List<Airline> type that Gson needs, because a plain
        // class literal loses the element type to erasure.
        Type listType = new ByAirlineListTypeToken(ByAirlineFragment.this).getType();

        // Any read or parse failure leaves airlines null instead of ending view creation with an
        // exception.
        try {
            airlines = new Gson().fromJson(loadJSONFromAsset("Airlines.json"), listType);
        } catch (Exception e) {
            e.printStackTrace();
            airlines = null;
        }

        Context context = binding.getRoot().getContext();
        if (columnCount <= 1) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        }
        // Row clicks are routed to onItemClick below.
        airlineAdapter = new ByAirlineAdapter(airlines, this::onItemClick);
        binding.recyclerView.setAdapter(airlineAdapter);


        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });

        // The MoPub adapter wraps airlineAdapter so that ad rows can sit between airline rows; it
        // replaces airlineAdapter as the RecyclerView adapter further down.
        MoPubRecyclerAdapter moPubRecyclerAdapter = new MoPubRecyclerAdapter(getActivity(), airlineAdapter);

        // Maps each part of a static native ad to its view id in the native_adpub layout.
        final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_adpub)
                .mainImageId(R.id.native_ad_main_image)
                .iconImageId(R.id.native_ad_icon_image)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_text)
                .callToActionId(R.id.call_to_action)
                .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                .sponsoredTextId(R.id.native_sponsored_text_view)
                .build();

        moPubRecyclerAdapter.registerAdRenderer(new MoPubStaticNativeAdRenderer(viewBinder));

        binding.recyclerView.setAdapter(moPubRecyclerAdapter);
        // Ads are requested for the list here without any purchase check.
        moPubRecyclerAdapter.loadAds(AdManager.TYPE_RECYCLER_NATIVE_AD);
        return binding.getRoot();
    }

    /**
     * Reads the whole asset into one buffer sized by available(), then decodes it as UTF-8; any
     * error returns null, and Gson turns a null string into a null result.
     */
    private String loadJSONFromAsset(String filename) {
        try {
            InputStream is = getContext().getAssets().open(filename);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Keeps the airlines whose name contains the query, ignoring case, in their original order;
     * "air" matches both "Air France" and "Ryanair", and an empty query keeps every airline.
     */
    private void filter(String query) {
        ArrayList<Airline> filteredList = new ArrayList<>();

        for (Airline airline : airlines)
            if (airline.getName().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(airline);
            }

        // The adapter's items field is replaced directly, so notifyDataSetChanged is needed to
        // redraw the rows.
        airlineAdapter.items = filteredList;
        airlineAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position, String code) {

        Intent intent = new Intent(getContext(), ByAirlineFlightsActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("code_icao_airline", code);

        // Kept so the target screen can be opened after the premium screen.
        AppConfig.pendingIntent = intent;

        // Non-purchasers get the premium screen with the same two extras plus an "airline" flag;
        // purchasers go straight to ByAirlineFlightsActivity.
        if (!AppConfig.isPurchased) {
            intent = new Intent(getContext(), PremiumInnerActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("code_icao_airline", code);
            intent.putExtra("airline", true);
        }

        startActivity(intent);

    }
}
