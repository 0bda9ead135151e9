/*
 * Sets up process-wide state when the app starts. MultiDex is installed as the base context
 * attaches. Then onCreate publishes the application context into static fields read elsewhere,
 * starts Firebase, the mobile ads SDK and the other ad networks, creates the app data loader and
 * registers three bundled fonts. appContext stays null until onCreate has run.
 */
package com.norroro.flightstatus;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;

import app.ads.AdManager;
import app.ads.AdNetworkInitializer;
import app.data.AppDataLoader;
import app.flight.tracker.fonts.FontManager;
import app.interstitial.InterstitialHelper;

public class ApplicationClass extends Application {

	public FontManager fontManager;
	@SuppressLint("StaticFieldLeak")
	public static Context appContext;
	public static String emptyText= "";
	// The aviation data API key, from the AVIATION_ID remote config value (RemoteConfigListener).
	public static String aviationId = "";


	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex has to be installed here, before onCreate, so classes in secondary dex files
		// can load during the rest of startup.
		MultiDex.install(this);
	}

	public void loadFonts(){
		fontManager = FontManager.getInstance();
		fontManager.addFont("montserrat_regular", "montserrat_regular.ttf");
		fontManager.addFont("oswald_light", "oswald_light.ttf");
		fontManager.addFont("russo_one", "russo_one.ttf");
	}

	@Override
	public void onCreate() {

		super.onCreate();
		// appContext is assigned before AdManager and AppDataLoader read it below. It is the
		// application context, which lives as long as the process, so keeping it in a static field
		// does not hold on to any activity.
		InterstitialHelper.appContext = appContext = this.getApplicationContext();
		AdManager.context = appContext;
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				Log.d("ContentValues", "Admob ads Initialization Completed");
			}
		});
		AdNetworkInitializer.initialize(this);
		// The loader is created only for what its constructor does; the instance itself is not
		// kept.
		new AppDataLoader(appContext);
		loadFonts();
	}
}
