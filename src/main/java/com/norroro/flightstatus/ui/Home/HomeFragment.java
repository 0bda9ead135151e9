/*
 * Inflates the dashboard's data-binding layout and wires its nine tiles. Eight go through navigate
 * to destinations of the hosting NavController, and My Flights starts MyFlightsActivity as a
 * separate activity. The ad setup runs only when AppConfig.isPurchased is false; otherwise both ad
 * layouts are hidden, so nothing loads.
 */
package com.norroro.flightstatus.ui.Home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.MyFlights.MyFlightsActivity;

import app.ads.AdManager;
import app.ads.NativeAdLoader;
import app.config.AppConfig;
import app.databinding.HomeBinding;

/**
 * The dashboard: each tile opens its screen, the tools and search tabs as destinations of the
 * same navigation graph. Without premium it shows the dashboard native ad and a rectangle ad.
 */
public class HomeFragment extends Fragment {

    public HomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        if (!AppConfig.isPurchased) {
            NativeAdLoader.loadAd(getContext(), 1, binding.admobNativeAdContainer, binding.nativeLayout, binding.shimmerViewContainer);
            // AdManager.shimmerLayout is static, so after this line it points at this binding's
            // shimmer container until some other code assigns it again.
            AdManager.shimmerLayout = binding.shimmerRectangulerContainer;
            // The ad unit id is set before loadAd, since the request is built from it.
            binding.adview.setAdUnitId(AdManager.TYPE_RECTANGLE);
            binding.adview.loadAd();
            binding.adview.setBannerAdListener(AdManager.bannerListener);
        } else {
            binding.nativeLayout.setVisibility(View.GONE);
            binding.rectangulerLayout.setVisibility(View.GONE);
        }

        // Each lambda runs on the main thread at click time, so the NavController is looked up
        // only then, after the view is attached.
        binding.flightStatus.setOnClickListener(v -> navigate(R.id.navigation_number));
        binding.searchFlights.setOnClickListener(v -> navigate(R.id.navigation_route));
        binding.myFlights.setOnClickListener(v -> startActivity(new Intent(getContext(), MyFlightsActivity.class)));
        binding.flightHistory.setOnClickListener(v -> navigate(R.id.navigation_history));
        binding.byCountry.setOnClickListener(v -> navigate(R.id.navigation_by_country));
        binding.altitudeMeter.setOnClickListener(v -> navigate(R.id.navigation_altimeter));
        binding.findHotels.setOnClickListener(v -> navigate(R.id.navigation_find_hotels));
        binding.famousAirports.setOnClickListener(v -> navigate(R.id.navigation_famous_airports));
        binding.airDistance.setOnClickListener(v -> navigate(R.id.navigation_air_distance));

        return binding.getRoot();
    }

    /**
     * findNavController finds the controller of the nav host that contains this fragment; an id
     * that is not in its graph makes navigate throw IllegalArgumentException.
     */
    public void navigate(int destinationId) {
        NavHostFragment.findNavController(this).navigate(destinationId);
    }
}
