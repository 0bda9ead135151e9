/*
 * Hosts the main flight status screen: a Navigation component graph of search screens with a
 * bottom bar, a custom strip of route, airline and number tabs, and a left drawer of app actions.
 * onCreate must run first because it looks up every view, sets this activity as their click
 * listener, and builds the NavController and graph that onClick and the tab listener reuse. Tab
 * taps and the launch extra both go through selectSearchTab and then a navigateUp-and-navigate
 * step, so the strip and the shown destination change together. Tool screens start through
 * startWithLoading, which posts a delayed runnable on uiHandler; onDestroy clears that handler and
 * releases the shared ads.
 */
package com.norroro.flightstatus.fligt_status_module;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norroro.flightstatus.PremiumActivity;
import com.norroro.flightstatus.activities.Exit.ExitActivity;
import com.norroro.flightstatus.activities.FlightHistoryInput.HistoryInputActivity;
import com.norroro.flightstatus.activities.FlightScheduleAirport.FlightSchedulesAirportActivity;
import com.norroro.flightstatus.activities.MyFlights.MyFlightsActivity;
import com.norroro.flightstatus.activities.RateUs.RateUsActivity;
import com.norroro.flightstatus.activities.SatelliteMapsActivity;

import app.ads.AdManager;
import app.config.AppConfig;
import app.flightstatus.listeners.DismissDialogClickListener;
import app.flightstatus.listeners.LocationPermissionClickListener;
import app.flightstatus.listeners.OpenDrawerClickListener;

import java.lang.ref.WeakReference;

/**
 * One onClick serves every clickable view, whether registered as this or as this::onClick, and
 * chooses its action by view id.
 */
public class FlightStatusActivity extends AppCompatActivity implements View.OnClickListener {

    public BottomNavigationView bottomNavigation;
    public NavController navController;
    public NavGraph navGraph;
    public LinearLayout routeContainer;
    public LinearLayout airlineContainer;
    public LinearLayout numberContainer;
    public LinearLayout loadingContainer;
    public ImageView routeIcon, airlineIcon, numberIcon, satelliteIcon, scheduleIcon, statusIcon, myFlightsIcon, historyIcon, premiumIcon;
    public TextView routeText, airlineText, numberText;
    public TextView rateUsText, shareAppText, privacyPolicyText, howToUseText, premiumText, contactUsText, moreAppsText, disclaimerText, logOutText;
    /**
     * Static, so all instances share one field; each onCreate overwrites it with its own title
     * view, and selectSearchTab writes its text.
     */
    public static TextView titleText;
    public DrawerLayout drawerLayout;
    public ImageView closeDrawerButton;
    /**
     * Comes from the launching intent's search_type extra: 0 when the extra is absent, 1 route, 2
     * airline, 3 number; only 3 skips the automatic premium screen in onCreate.
     */
    public int searchType = 0;
    public AlertDialog permissionDialog;
    /**
     * Starts false on each new instance, so a recreated activity shows the location dialog again
     * while the permission is still missing.
     */
    public boolean permissionDialogShown = false;
    /**
     * Bound to the main looper so the delayed runnable in startWithLoading can touch views;
     * onDestroy removes everything posted to it.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onClick(View view) {
        Intent intent;
        // A view id with no case here does nothing when tapped.
        switch (view.getId()) {
            case R.id.premium_icon:
            case R.id.premium:
                intent = new Intent(FlightStatusActivity.this, PremiumActivity.class);
                // This entry sends the cancel extra as true; the automatic premium launch in
                // onCreate sends no extras.
                intent.putExtra("cancel", true);
                startActivity(intent);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.route:
                // The search icons select the same tabs as the bottom navigation.
                bottomNavigation.setSelectedItemId(R.id.navigation_route);
                break;
            case R.id.airline:
                bottomNavigation.setSelectedItemId(R.id.navigation_airline);
                break;
            case R.id.number:
                bottomNavigation.setSelectedItemId(R.id.navigation_number);
                break;
            case R.id.satellite:
                // Tool screens go through startWithLoading rather than startActivity, so they open
                // after the one-second overlay, through the ad helper.
                intent = new Intent(FlightStatusActivity.this, SatelliteMapsActivity.class);
                startWithLoading(intent);
                break;
            case R.id.status:
                // Reapplying the graph with route as its start clears the controller's back stack
                // and leaves a single fresh route screen.
                navGraph.setStartDestination(R.id.navigation_route);
                navController.setGraph(navGraph, null);
                bottomNavigation.setVisibility(View.VISIBLE);
                break;
            case R.id.schedule:
                intent = new Intent(FlightStatusActivity.this, FlightSchedulesAirportActivity.class);
                startWithLoading(intent);
                break;
            case R.id.my_flights:
                intent = new Intent(FlightStatusActivity.this, MyFlightsActivity.class);
                startWithLoading(intent);
                break;
            case R.id.history:
                intent = new Intent(FlightStatusActivity.this, HistoryInputActivity.class);
                startWithLoading(intent);
                break;
            case R.id.rate_us:
                intent = new Intent(FlightStatusActivity.this, RateUsActivity.class);
                startActivity(intent);
                break;
            case R.id.share_app:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Sent as plain ACTION_SEND with no chooser, so the system picks or asks for the
                // receiving app.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "If you want to track live flight status of your loved ones and flight details:\n" +
                        "DOWNLOAD APP click the link below.\n https://play.google.com/store/apps/details?id=com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking");
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                break;
            case R.id.privacy_policy:
                String url = "https://privacy.example/policy";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
            case R.id.contact_us:
                String[] TO = {"support@contact.example"};
                // ACTION_SENDTO with a bare mailto: URI matches only email apps; recipient and
                // subject travel as extras, and the resolveActivity check turns the tap into a
                // no-op when no such app is installed.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feed back");
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
                break;
            case R.id.more_apps:
                try {
                    // The market: scheme needs the store app; when nothing handles it, the catch
                    // retries with an http store page for the same publisher.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Example+Studio")));
                }
                break;
            case R.id.disclaimer:
                ViewGroup viewGroup = findViewById(android.R.id.content);
                // The content view is passed only so the layout gets proper params; attach is
                // false, so the dialog alone owns the inflated view.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.disclaimer_dialogue, viewGroup, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The OK listener is attached after show() and gets the dialog so it can dismiss
                // it.
                dialogView.findViewById(R.id.buttonOk).setOnClickListener(new DismissDialogClickListener(this, alertDialog));
                break;
            case R.id.log_out:
                intent = new Intent(FlightStatusActivity.this, ExitActivity.class);
                startActivity(intent);
                break;
            case R.id.close_drawer_btn:
                // Close the left drawer. If the layout has no drawer at this gravity, the tap
                // throws instead of doing nothing.
                drawerLayout.closeDrawer(Gravity.LEFT);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent intent = getIntent();
        // A missing extra yields 0, which leaves the start route screen and the strip as the
        // layout defines them.
        searchType = intent.getIntExtra("search_type", 0);

        // Every view must be found before the listener, animation and selectSearchTab calls below
        // use it; all of them come from activity_main.
        routeIcon = findViewById(R.id.route);
        airlineIcon = findViewById(R.id.airline);
        numberIcon = findViewById(R.id.number);
        premiumIcon = findViewById(R.id.premium_icon);
        routeText = findViewById(R.id.route_txt);
        airlineText = findViewById(R.id.airline_txt);
        numberText = findViewById(R.id.number_txt);
        titleText = findViewById(R.id.title);
        routeContainer = findViewById(R.id.route_container);
        airlineContainer = findViewById(R.id.airline_container);
        numberContainer = findViewById(R.id.number_container);
        loadingContainer = findViewById(R.id.loading_container);
        routeIcon.setOnClickListener(this);
        airlineIcon.setOnClickListener(this);
        numberIcon.setOnClickListener(this);
        premiumIcon.setOnClickListener(this);

        satelliteIcon = findViewById(R.id.satellite);
        scheduleIcon = findViewById(R.id.schedule);
        statusIcon = findViewById(R.id.status);
        myFlightsIcon = findViewById(R.id.my_flights);
        historyIcon = findViewById(R.id.history);
        satelliteIcon.setOnClickListener(this);
        scheduleIcon.setOnClickListener(this);
        statusIcon.setOnClickListener(this);
        myFlightsIcon.setOnClickListener(this);
        historyIcon.setOnClickListener(this);

        drawerLayout = findViewById(R.id.drawer_layout);
        titleText = findViewById(R.id.title);
        closeDrawerButton = findViewById(R.id.close_drawer_btn);
        rateUsText = findViewById(R.id.rate_us);
        shareAppText = findViewById(R.id.share_app);
        privacyPolicyText = findViewById(R.id.privacy_policy);
        howToUseText = findViewById(R.id.how_to_use);
        premiumText = findViewById(R.id.premium);
        contactUsText = findViewById(R.id.contact_us);
        moreAppsText = findViewById(R.id.more_apps);
        disclaimerText = findViewById(R.id.disclaimer);
        logOutText = findViewById(R.id.log_out);

        rateUsText.setOnClickListener(this::onClick);
        shareAppText.setOnClickListener(this::onClick);
        privacyPolicyText.setOnClickListener(this::onClick);
        howToUseText.setOnClickListener(this::onClick);
        premiumText.setOnClickListener(this::onClick);
        contactUsText.setOnClickListener(this::onClick);
        moreAppsText.setOnClickListener(this::onClick);
        disclaimerText.setOnClickListener(this::onClick);
        logOutText.setOnClickListener(this::onClick);
        closeDrawerButton.setOnClickListener(this::onClick);

        // The dialog appears only while fine location is not granted; setCancelable(false) blocks
        // back and outside taps, so the OK button's LocationPermissionClickListener, which gets
        // this activity, is what moves past it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                !permissionDialogShown) {
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.permission_dialogue, viewGroup, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            permissionDialog = builder.create();
            permissionDialog.setCancelable(false);
            permissionDialog.show();
            dialogView.findViewById(R.id.buttonOk).setOnClickListener(new LocationPermissionClickListener(FlightStatusActivity.this));
            permissionDialogShown = true;
        }

        // Any launch except search_type 3, including the default 0, queues the premium screen on
        // top; the rest of onCreate still runs and builds this screen underneath.
        if (searchType != 3) {
            Intent premiumIntent = new Intent(FlightStatusActivity.this, PremiumActivity.class);
            startActivity(premiumIntent);
        }

        // Purchase state is read once per creation: purchased hides both premium entries
        // (INVISIBLE keeps their space), otherwise both repeat a two-second Tada animation without
        // end.
        if (AppConfig.isPurchased) {
            findViewById(R.id.premium).setVisibility(View.INVISIBLE);
            findViewById(R.id.premium_icon).setVisibility(View.INVISIBLE);
        } else {
            YoYo.with(Techniques.Tada).duration(2000).repeat(Animation.INFINITE).playOn(findViewById(R.id.premium));
            YoYo.with(Techniques.Tada).duration(2000).repeat(Animation.INFINITE).playOn(findViewById(R.id.premium_icon));
        }

        bottomNavigation = findViewById(R.id.nav_view);

        // Look up the nav host view and its controller
        View navHostView;
        // requireViewById exists from API 28 and throws IllegalArgumentException itself; older
        // versions use findViewById and throw the same exception type by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            navHostView = requireViewById(R.id.nav_flght_status_fragment);
        } else {
            navHostView = findViewById(R.id.nav_flght_status_fragment);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController controller = Navigation.findNavController(navHostView);
        if (controller == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362327");
        }
        navController = controller;

        // Bind the bottom navigation to the controller and keep its selection in sync
        NavigationUI.setupWithNavController(bottomNavigation, controller);

        // The start destination is set in code before setGraph, so route is the start whatever the
        // XML says; navGraph is kept so the status entry in onClick can reset to it.
        navGraph = navController.getNavInflater().inflate(R.xml.mobile_navigation);
        navGraph.setStartDestination(R.id.navigation_route);
        navController.setGraph(navGraph, null);

        // Replaces the item listener that setupWithNavController installed, so tab taps are
        // handled here rather than by NavigationUI; returning true marks the tapped item as
        // selected, including ids with no case.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_route:
                        selectSearchTab(1);
                        // navigateUp pops the current screen unless it is the start, so tabs swap
                        // instead of stacking: from the start route, tapping airline gives [route,
                        // airline]; tapping number then pops airline and gives [route, number].
                        navController.navigateUp();
                        navController.navigate(R.id.navigation_route);
                        break;
                    case R.id.navigation_airline:
                        selectSearchTab(2);
                        navController.navigateUp();
                        navController.navigate(R.id.navigation_airline);
                        break;
                    case R.id.navigation_number:
                        selectSearchTab(3);
                        navController.navigateUp();
                        navController.navigate(R.id.navigation_number);
                        break;
                    case R.id.navigation_home:
                        selectSearchTab(0);
                        navController.navigateUp();
                        navController.navigate(R.id.navigation_home);
                        break;
                    // A back item in the bottom menu takes the same path as the system back key.
                    case R.id.back:
                        onBackPressed();
                        break;
                }

                return true;
            }
        });

        // Runs after the listener is installed and uses the same three steps as a tab tap; 0 and
        // values above 3 match no case and change nothing.
        if (searchType > 0) {
            switch (searchType) {
                case 1:
                    selectSearchTab(1);
                    navController.navigateUp();
                    navController.navigate(R.id.navigation_route);
                    break;
                case 2:
                    selectSearchTab(2);
                    navController.navigateUp();
                    navController.navigate(R.id.navigation_airline);
                    break;
                case 3:
                    selectSearchTab(3);
                    navController.navigateUp();
                    navController.navigate(R.id.navigation_number);
                    break;
            }
        }

        Toolbar toolbar = findViewById(com.mopub.mobileads.facebookaudiencenetwork.R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_menu));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Set after setSupportActionBar, which installs its own navigation listener on the
        // toolbar, so the menu icon opens the drawer instead of acting as home-as-up.
        toolbar.setNavigationOnClickListener(new OpenDrawerClickListener(FlightStatusActivity.this));
    }

    /**
     * Highlights exactly one search tab: 1 route, 2 airline, 3 number. The chosen container gets
     * the brown background and white text; the other two have their background cleared with
     * resource 0 and use the app text colour. 0 (the dashboard) highlights none and shows its own
     * title. Any other value changes nothing.
     */
    public void selectSearchTab(int type) {
        switch (type) {
            case 1:
                routeIcon.setImageResource(R.drawable.ic_route_s);
                airlineIcon.setImageResource(R.drawable.ic_plane);
                numberIcon.setImageResource(R.drawable.ic_number);
                routeContainer.setBackgroundResource(R.drawable.ic_bg_btn_brown);
                airlineContainer.setBackgroundResource(0);
                numberContainer.setBackgroundResource(0);
                routeText.setTextColor(getResources().getColor(R.color.white));
                airlineText.setTextColor(getResources().getColor(R.color.app_txt_color));
                numberText.setTextColor(getResources().getColor(R.color.app_txt_color));
                // titleText is the static field, so the title lands on the view found by the
                // latest onCreate.
                titleText.setText(getString(R.string.search_by_route));
                break;
            case 2:
                routeIcon.setImageResource(R.drawable.ic_route);
                airlineIcon.setImageResource(R.drawable.ic_plane_s);
                numberIcon.setImageResource(R.drawable.ic_number);
                routeContainer.setBackgroundResource(0);
                airlineContainer.setBackgroundResource(R.drawable.ic_bg_btn_brown);
                numberContainer.setBackgroundResource(0);
                routeText.setTextColor(getResources().getColor(R.color.app_txt_color));
                airlineText.setTextColor(getResources().getColor(R.color.white));
                numberText.setTextColor(getResources().getColor(R.color.app_txt_color));
                titleText.setText(getString(R.string.search_by_airline));
                break;
            case 3:
                routeIcon.setImageResource(R.drawable.ic_route);
                airlineIcon.setImageResource(R.drawable.ic_plane);
                numberIcon.setImageResource(R.drawable.ic_number_s);
                routeContainer.setBackgroundResource(0);
                airlineContainer.setBackgroundResource(0);
                numberContainer.setBackgroundResource(R.drawable.ic_bg_btn_brown);
                routeText.setTextColor(getResources().getColor(R.color.app_txt_color));
                airlineText.setTextColor(getResources().getColor(R.color.app_txt_color));
                numberText.setTextColor(getResources().getColor(R.color.white));
                titleText.setText(getString(R.string.search_by_number));
                break;
            case 0:
                routeIcon.setImageResource(R.drawable.ic_route);
                airlineIcon.setImageResource(R.drawable.ic_plane);
                numberIcon.setImageResource(R.drawable.ic_number);
                routeContainer.setBackgroundResource(0);
                airlineContainer.setBackgroundResource(0);
                numberContainer.setBackgroundResource(0);
                routeText.setTextColor(getResources().getColor(R.color.app_txt_color));
                airlineText.setTextColor(getResources().getColor(R.color.app_txt_color));
                numberText.setTextColor(getResources().getColor(R.color.app_txt_color));
                titleText.setText(getString(R.string.title_home));
                break;
        }
    }

    /**
     * Back never finishes this activity directly: a tool screen's own back step (to the dashboard)
     * gets it first; otherwise it opens the exit screen, and so do the back ids handled in onClick
     * and in the tab listener.
     */
    @Override
    public void onBackPressed() {
        // With an enabled OnBackPressedCallback registered, the default path hands back to that
        // callback; with none, the activity stays and the exit screen opens instead of finishing.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            super.onBackPressed();
            return;
        }
        Intent intent = new Intent(FlightStatusActivity.this, ExitActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The shared banner and native ads are released on every destroy of this activity, and a
        // shortcut's pending delayed start is dropped.
        uiHandler.removeCallbacksAndMessages(null);
        AdManager.destroyBanner();
        AdManager.destroyNative();
        super.onDestroy();
    }

    /**
     * Shows the loading overlay, waits 1000 ms on the main thread, then hides it and leaves
     * starting the intent to AdManager.showIntentInterstitial with this activity; for
     * non-purchasers the back interstitial load is requested before the delay starts. The posted
     * runnable keeps the intent and activity until it runs or onDestroy clears uiHandler, which
     * drops a start that is still pending.
     */
    public void startWithLoading(final Intent intent) {
        if (!AppConfig.isPurchased) {
            AdManager.loadBackInterstitial(FlightStatusActivity.this);
        }

        loadingContainer.setVisibility(View.VISIBLE);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingContainer.setVisibility(View.GONE);
                AdManager.showIntentInterstitial(intent, FlightStatusActivity.this);
            }
        }, 1000);
    }
}
