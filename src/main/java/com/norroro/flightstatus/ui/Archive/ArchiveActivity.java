/*
 * Builds the archive screen: it inflates the view binding, then either starts a native ad load or
 * hides the ad placeholder, depending on the purchase flag. It then reads the recent and favourite
 * flight lists as JSON from shared preferences into two public static lists, and only after both
 * are assigned attaches the pager adapter and its tabs. Button listeners for back and premium are
 * wired last.
 */
package com.norroro.flightstatus.ui.Archive;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.norroro.flightstatus.PremiumActivity;

import app.ads.NativeAdLoader;
import app.data.FavouriteFlightListToken;
import app.data.FavouritesManager;
import app.data.FlightListToken;
import app.databinding.ActivityArchiveBinding;
import app.flight.model.FlightRecord;
import app.ui.archive.ArchivePagerAdapter;
import app.config.AppConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ArchiveActivity extends AppCompatActivity
{
    /**
     * Public and static, so these lists outlive the activity and are replaced on every onCreate;
     * they are empty ArrayLists until the first load.
     */
    public static List<FlightRecord> favouriteFlights = new ArrayList<>();
    public static List<FlightRecord> recentFlights = new ArrayList<>();

	/**
	 * Assigned at the start of onCreate; every later view access depends on it.
	 */
	public ActivityArchiveBinding binding;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		 super.onCreate(savedInstanceState);
		 binding = ActivityArchiveBinding.inflate(getLayoutInflater());
		 setContentView(binding.getRoot());
		 
         binding.titleText.setText("ARCHIVE");

		 if(AppConfig.isPurchased == false)
		 {
			 // Only unpurchased sessions load an ad, passing the container, its wrapper and the
			 // shimmer placeholder.
			 NativeAdLoader.loadAd(ArchiveActivity.this, 2, binding.adContainer, binding.adContainerRelative, binding.shimmerLayout);
		 }
		 else
		 {
			 binding.adContainerRelative.setVisibility(View.GONE);
			 // The shimmer is stopped before being hidden, so its animation does not keep running
			 // on a gone view.
			 binding.shimmerLayout.stopShimmer();
			 binding.shimmerLayout.setVisibility(View.GONE);

		 }

		 if(AppConfig.isPurchased)
    	 {
    		findViewById(R.id.premium).setVisibility(View.INVISIBLE);
    	 }
    	 else
    	 {
    		 // This animation repeats without end, unlike the ten repeats on the premium button
    		 // below.
    		 YoYo.with(Techniques.Tada).duration(2000).repeat(YoYo.INFINITE).playOn(findViewById(R.id.premium));
    	 }
    	 
    	 // the manager's constructor stores the context read below
    	 new FavouritesManager(ArchiveActivity.this);
         // Both lists share one private "SharedPrefs" file under different keys.
         SharedPreferences appSharedPrefs = FavouritesManager.appContext.getSharedPreferences("SharedPrefs", Activity.MODE_PRIVATE);
    	 Gson gson = new Gson();
    	 String json = appSharedPrefs.getString("RecentFlights", "[]");
    	 // Gson needs the full generic list type from this token, since a plain List class would
    	 // lose the element type.
    	 Type recentListType = new FlightListToken().getType();
    	 // When nothing was saved under this key the list starts empty ("[]").
    	 recentFlights = gson.fromJson(json, recentListType);

	     new FavouritesManager(ArchiveActivity.this);
	     SharedPreferences favouriteSharedPrefs = FavouritesManager.appContext.getSharedPreferences("SharedPrefs", Activity.MODE_PRIVATE);
         Gson gsonFavourite = new Gson();
    	 String jsonFavourite = favouriteSharedPrefs.getString("FavouriteFlights", "[]");
    	 Type favouriteListType = new FavouriteFlightListToken().getType();
    	 // As with the recent list, this starts empty when no favourites were saved.
    	 favouriteFlights = gsonFavourite.fromJson(jsonFavourite, favouriteListType);
    	 
    	 ArchivePagerAdapter adapterViewPager;
		 // Built only after both static lists are assigned.
		 adapterViewPager = new ArchivePagerAdapter(ArchiveActivity.this, getSupportFragmentManager());
		 binding.viewPager.setAdapter(adapterViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);

        // The tabs take their count and titles from the pager's adapter.
        tabLayout.setupWithViewPager( binding.viewPager);
		
		 binding.backButton.setOnClickListener(new View.OnClickListener()
         {
             @Override
             public void onClick(View view)
             {
            	 onBackPressed();
             }
         });

		binding.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
    	 
    	 if(AppConfig.isPurchased){
    		 binding.premiumButton.setVisibility(View.INVISIBLE);
    	 }
    	 else
    	 {
    		 YoYo.with(Techniques.Tada).duration(2000).repeat(10).playOn(binding.premiumButton);
    	 }

		 binding.premiumButton.setOnClickListener(new View.OnClickListener()
		 {
			 @Override
			 public void onClick(View view) 
			 {
				 Intent i = new Intent(ArchiveActivity.this, PremiumActivity.class);
				 // Sends a boolean "cancel" extra of true to the premium screen.
				 i.putExtra("cancel", true);
				 startActivity(i);
			 }
		 });
	}

	@Override
	public void onBackPressed ()
	{
		// Both the back button and system back come here and use the default back behaviour.
		super.onBackPressed();
	}
}
