/*
 * Builds the whole flight details screen in one onCreate pass. It reads the selected FlightRecord
 * from the shared AppConfig.flights list and looks up airline and aircraft details in the catalogs
 * held by AppDataLoader. Recent and favourite flights are stored in the "SharedPrefs" file as JSON
 * array strings under "RecentFlights" and "FavouriteFlights". Each stored list has an in-memory
 * copy on ArchiveActivity, and both are updated in the same step. The timetable call is handed to
 * FlightDetailsCallback together with this activity. splitDateTime, formatTime and durationBetween
 * format times taken from strings shaped as a date, "T", then a clock time. onDestroy releases the
 * native ad and any looping icon animation that onCreate started.
 */
package com.norroro.flightstatus.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;
import com.norroro.flightstatus.ApplicationClass;
import com.norroro.flightstatus.ui.Archive.ArchiveActivity;

import app.ads.AdManager;
import app.ads.NativeAdLoader;
import app.api.ApiClient;
import app.api.AviationApi;
import app.flight.model.FlightRecord;
import app.flight.schedule.ScheduleEntry;
import app.config.AppConfig;
import flight.tracker.app.core.FlightDetailsCallback;
import app.status.StatusAdapter;
import app.status.StatusItem;
import app.data.AppDataLoader;
import app.data.FavouritesManager;
import app.databinding.FlightDetailsBaseBinding;
import app.catalog.model.AircraftType;
import app.catalog.model.Airline;
import app.catalog.model.Airplane;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Details for one entry of AppConfig.flights, chosen by the "position" extra. It records the
 * flight as recent, fills in airline and aircraft info, requests departure schedules and handles
 * the favourite and share buttons.
 */
public class FlightDetailsActivity extends AppCompatActivity {

    public StatusAdapter statusAdapter;
    public RecyclerView recyclerView;
    /**
     * Nine fixed status labels in display order; onCreate marks the one equal to the flight's
     * lowercased status.
     */
    public List<StatusItem> statusItems;
    /**
     * Mirrors whether the flight is stored as a favourite: set from FavouritesManager.isFavourite
     * in onCreate and flipped by each tap on the favourite button.
     */
    public boolean isFavourite;
    /**
     * Index into AppConfig.flights, read from the "position" extra, with 0 when the extra is
     * absent.
     */
    public int position;
    public FlightRecord flight;
    public FlightDetailsBaseBinding binding;
    /**
     * Text for the share intent. The share button fills it with an install message when it is
     * empty, and that text then stays for later taps.
     */
    public StringBuilder shareText;
    /**
     * Pads to at least two digits, so 5 formats as "05", while 195 stays "195".
     */
    public DecimalFormat twoDigitDecimalFormatter;

    public AviationApi flightService;
    /**
     * Timetable call built in onCreate and enqueued once there.
     */
    public Call<List<ScheduleEntry>> request;
    /**
     * Looping animation on the premium icon. It is started only when not purchased, so it is null
     * otherwise, and onDestroy checks for that.
     */
    public YoYo.YoYoString premiumAnimation;

    {
        this.position = 0;
        this.isFavourite = false;
        this.shareText = new StringBuilder();
        this.twoDigitDecimalFormatter = new DecimalFormat("00");
        this.request = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and its root becomes the content view; binding
        // must be assigned here because every view access below goes through it.
        setContentView((this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_flight_details, null, false, null)).getRoot());
        this.position = getIntent().getIntExtra("position", 0);
        // AppConfig.flights must already hold an entry at this index; get throws for an index out
        // of range.
        this.flight = AppConfig.flights.get(this.position);
        String status;
        if (this.flight != null) {
            status = this.flight.getStatus().toLowerCase();
            this.statusItems = new ArrayList<>();
            this.statusItems.add(new StatusItem("en-route", R.drawable.status_blue, 0));
            this.statusItems.add(new StatusItem("landed", R.drawable.status_blue, 0));
            this.statusItems.add(new StatusItem("scheduled", R.drawable.status_blue, 0));
            this.statusItems.add(new StatusItem("cancelled", R.drawable.status_blue, 0));
            this.statusItems.add(new StatusItem("active", R.drawable.status_blue, 0));
            this.statusItems.add(new StatusItem("incident", R.drawable.status_blue, 0));
            this.statusItems.add(new StatusItem("diverted", R.drawable.status_blue, 0));
            this.statusItems.add(new StatusItem("redirected", R.drawable.status_blue, 0));
            this.statusItems.add(new StatusItem("unknown", R.drawable.status_blue, 0));
            // Stays 0 when no label matches, so the strip starts at "en-route" with every icon
            // blue. For a status of "Landed", the lowercased form matches index 1, which turns
            // yellow and is scrolled to.
            int highlightPos = 0;
            // The labels are distinct, so at most one item is marked.
            for (int i = 0; i < this.statusItems.size(); i++) {
                if (this.statusItems.get(i).label.equals(status)) {
                    this.statusItems.get(i).iconRes = R.drawable.status_yellow;
                    this.statusItems.get(i).highlightColor = 1;
                    highlightPos = i;
                }
            }
            this.recyclerView = findViewById(R.id.my_recycler_view);
            // A horizontal strip; false means not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            this.recyclerView.setLayoutManager(layoutManager);
            this.statusAdapter = new StatusAdapter(this.statusItems, this);
            this.recyclerView.setAdapter(this.statusAdapter);
            // Places the highlighted item's start edge 100 pixels in from the strip's start edge,
            // so the chosen status is in view.
            layoutManager.scrollToPositionWithOffset(highlightPos, 100);
        }
        if (this.flight != null) {
            boolean found = false;
            // The new instance is not kept; the code that follows reads the static
            // FavouritesManager.appContext.
            new FavouritesManager(this);
            FlightRecord current = this.flight;
            // A flight counts as already recent when any in-memory entry has the same IATA flight
            // number; in that case nothing is written.
            Iterator<FlightRecord> it = ArchiveActivity.recentFlights.iterator();
            while (it.hasNext()) {
                if (it.next().getFlight().getIataNumber().equals(current.getFlight().getIataNumber())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                Gson gson = new Gson();
                SharedPreferences sharedPrefs = FavouritesManager.appContext.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
                // The stored list is a JSON array string, and an empty string means nothing is
                // stored yet. The status variable is reused to hold it.
                status = sharedPrefs.getString("RecentFlights", "");
                String recentFlightJSON = gson.toJson(current);
                JSONArray recentFlights = new JSONArray();
                try {
                    // The flight is turned into JSON text by Gson and appended as a JSONObject at
                    // the end of the array. If the stored text fails to parse, the catch leaves
                    // the new empty array, and that array is what gets written back.
                    if (status.length() != 0) {
                        recentFlights = new JSONArray(status);
                    }
                    recentFlights.put(new JSONObject(recentFlightJSON));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("RecentFlights", recentFlights.toString());
                // commit writes synchronously on this thread, so the preference holds the new list
                // before the in-memory list is extended.
                editor.commit();
                ArchiveActivity.recentFlights.add(current);
            }
            // The header shows the flight and its two airports as the flight list named them.
            this.binding.flightNumber.setText(this.flight.getFlight().getIataNumber());
            this.binding.fromCode.setText(this.flight.getDeparture().getIataCode());
            this.binding.fromCity.setText(this.flight.getFromCityName());
            this.binding.fromAirport.setText(this.flight.getFromAirportName());
            this.binding.toCode.setText(this.flight.getArrival().getIataCode());
            this.binding.toCity.setText(this.flight.getToCityName());
            this.binding.toAirport.setText(this.flight.getToAirportName());
            try {
                String airlineCode = this.flight.getAirline().getIataCode();
                Iterator<Airline> airlineIterator = AppDataLoader.airlines.iterator();
                Airline airline = null;
                // Every airline is scanned without stopping, so when several share the code the
                // last one wins; entries with a null code are skipped.
                while (airlineIterator.hasNext()) {
                    Airline next = airlineIterator.next();
                    if (next.getCode() != null && next.getCode().equals(airlineCode)) {
                        airline = next;
                    }
                }
                // When no airline matches, airline stays null and this call throws
                // NullPointerException. The catch below swallows it, which also skips the aircraft
                // lookups.
                this.binding.airlineName.setText(airline.getName());
                // An airplane missing from the catalog hides the aircraft section before the
                // type lookup below throws.
                populateDetails(AppDataLoader.findAirplane(this.flight.getAircraft().getCode()));
                // findAirplane is called a second time with the same code to read the type code.
                String typeCode = AppDataLoader.findAirplane(this.flight.getAircraft().getCode()).getTypeCode();
                Iterator<AircraftType> typeIterator = AppDataLoader.aircraftTypes.iterator();
                AircraftType aircraftType = null;
                // Same last-match scan as the airline lookup, this time over
                // AppDataLoader.aircraftTypes.
                while (typeIterator.hasNext()) {
                    AircraftType type = typeIterator.next();
                    if (type.getCode() != null && type.getCode().equals(typeCode)) {
                        aircraftType = type;
                    }
                }
                this.binding.aircraftBinding.title.setText(aircraftType.getName());
            } catch (NullPointerException e) {
            }
        }
        // The back button and the back arrow both act as the system back press.
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FlightDetailsActivity.this.onBackPressed();
            }
        });
        this.binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlightDetailsActivity.this.onBackPressed();
            }
        });
        String departureIata = this.flight.getDeparture().getIataCode();
        this.flightService = ApiClient.getRetrofitInstance().create(AviationApi.class);
        try {
            // Asks for the departure timetable of this flight's departure airport, with
            // ApplicationClass.emptyText as the first argument.
            this.request = this.flightService.getTimetable(ApplicationClass.emptyText, departureIata, "departure");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response arrives asynchronously in FlightDetailsCallback, which is given this
        // activity.
        this.request.enqueue(new FlightDetailsCallback(this));
        // When purchased, the ad area is hidden, its shimmer is stopped and no animation starts,
        // so premiumAnimation stays null.
        if (AppConfig.isPurchased) {
            this.binding.shimmerContainer.stopShimmer();
            this.binding.nativeLayout.setVisibility(View.GONE);
            this.binding.animatedIcon.setVisibility(View.INVISIBLE);
            this.binding.nativeLayout.setVisibility(View.GONE);
        } else {
            // Loads a native ad into adContainer, passing nativeLayout and shimmerContainer along
            // for display.
            NativeAdLoader.loadAd(this, 2, this.binding.adContainer, this.binding.nativeLayout, this.binding.shimmerContainer);
            // YoYo.INFINITE loops the 2000 ms Tada animation until onDestroy stops it.
            this.premiumAnimation = YoYo.with(Techniques.Tada).duration(2000).repeat(YoYo.INFINITE).playOn(this.binding.animatedIcon);
        }
        // isFavourite returns an int, and only 1 counts as stored; any other value leaves the
        // button icon as it is.
        if (FavouritesManager.isFavourite(this.flight) == 1) {
            this.isFavourite = true;
            this.binding.favouriteButton.setImageResource(R.drawable.ic_favorite);
        } else {
            this.isFavourite = false;
        }
        this.binding.favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap toggles: a favourite is removed and shown with the empty icon.
                if (FlightDetailsActivity.this.isFavourite) {
                    FlightDetailsActivity.this.binding.favouriteButton.setImageResource(R.drawable.ic_favourite_not);
                    FavouritesManager.removeFavourite(FlightDetailsActivity.this.flight);
                    FlightDetailsActivity.this.isFavourite = false;
                } else {
                    FlightDetailsActivity.this.binding.favouriteButton.setImageResource(R.drawable.ic_favorite);
                    FlightRecord current = FlightDetailsActivity.this.flight;
                    // Writes only when the flight is not stored yet (isFavourite gives 0), so
                    // repeated taps do not append duplicates. The flag becomes true either way.
                    if (FavouritesManager.isFavourite(current) == 0) {
                        Gson gson = new Gson();
                        SharedPreferences sharedPrefs = FavouritesManager.appContext.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE);
                        String favouritesString = sharedPrefs.getString("FavouriteFlights", "");
                        String favouriteFlightJSON = gson.toJson(current);
                        JSONArray favourites = new JSONArray();
                        try {
                            // Same handling as the recent list: an empty string starts a new
                            // array, and a parse failure writes back an empty array.
                            if (favouritesString.length() != 0) {
                                favourites = new JSONArray(favouritesString);
                            }
                            favourites.put(new JSONObject(favouriteFlightJSON));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        editor.putString("FavouriteFlights", favourites.toString());
                        editor.commit();
                        // Keeps the in-memory favourites list on ArchiveActivity in step with the
                        // stored string.
                        ArchiveActivity.favouriteFlights.add(current);
                    }
                    FlightDetailsActivity.this.isFavourite = true;
                }
            }
        });
        this.binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                String shareBody = FlightDetailsActivity.this.shareText.toString();
                // When shareText is empty, an install message and a store link built from this
                // package name are appended. The text stays in the field, so later taps send it
                // unchanged.
                if (shareBody.isEmpty()) {
                    FlightDetailsActivity.this.shareText.append("Install this app to view your Flight Details:\n");
                    FlightDetailsActivity.this.shareText.append("https://play.google.com/store/apps/details?id=").append(FlightDetailsActivity.this.getPackageName());
                    shareBody = FlightDetailsActivity.this.shareText.toString();
                    intent = new Intent();
                } else {
                    intent = new Intent();
                }
                // A plain-text ACTION_SEND intent carrying shareBody, started directly without a
                // chooser.
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                intent.setType("text/plain");
                FlightDetailsActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Splits at "T" and returns the date part plus formatTime of the time part, so
     * "<date>T14:05:00" gives the date and "02:05 PM". Any failure, such as a missing "T" or an
     * unparsable time, returns two empty strings.
     */
    public String[] splitDateTime(String datetime) {
        try {
            String[] parts = datetime.split("T");
            String date = parts[0];
            return new String[]{date, formatTime(parts[1])};
        } catch (Exception e) {
            return new String[]{"", ""};
        }
    }

    @Override
    public void onDestroy() {
        // Releases the native ad through AdManager, then stops the looping animation if one was
        // started, all before the superclass teardown.
        AdManager.destroyNative();
        if (this.premiumAnimation != null) {
            this.premiumAnimation.stop();
        }
        super.onDestroy();
    }

    /**
     * Converts "HH:mm" from 24-hour to 12-hour form. "14:05" becomes "02:05 PM", "12:30"
     * becomes "12:30 PM" and "00:15" becomes "12:15 AM". Fields after the minutes are ignored.
     * Malformed input throws.
     */
    public String formatTime(String timeString) {
        String[] parts = timeString.split(":");
        int hour = Integer.parseInt(parts[0], 10);
        int minute = Integer.parseInt(parts[1], 10);
        return hour >= 12 ? this.twoDigitDecimalFormatter.format(hour == 12 ? 12L : hour - 12) + ":" + this.twoDigitDecimalFormatter.format(minute) + " PM" : this.twoDigitDecimalFormatter.format(hour == 0 ? 12L : hour) + ":" + this.twoDigitDecimalFormatter.format(minute) + " AM";
    }

    /**
     * Difference between two clock times, with the date part ignored. For example, 08:30 to 11:45
     * is 195 min, giving "03h 15m". An arrival earlier in the day is on the next day: 23:30 to
     * 01:15 is -1335 + 1440 = 105 min, "01h 45m".
     */
    public String durationBetween(String startStr, String endStr) {
        String[] startParts = startStr.split("T");
        String[] endParts = endStr.split("T");
        String[] startTimeParts = startParts[1].split(":");
        int startHour = Integer.parseInt(startTimeParts[0], 10);
        int startMin = Integer.parseInt(startTimeParts[1], 10);
        String[] endTimeParts = endParts[1].split(":");
        // Both clock times become minutes after midnight before the subtraction. Only the part
        // after "T" is read, so both inputs must contain "T".
        int totalTime = ((Integer.parseInt(endTimeParts[0], 10) * 60) + Integer.parseInt(endTimeParts[1], 10)) - ((startHour * 60) + startMin);
        if (totalTime < 0) {
            totalTime += 24 * 60;
        }
        int hours = totalTime / 60;
        // remaining is totalTime modulo 60; for 75 min, hours is 1 and remaining is 15, giving
        // "01h 15m".
        int remaining = totalTime - (hours * 60);
        return this.twoDigitDecimalFormatter.format(hours) + "h " + this.twoDigitDecimalFormatter.format(remaining) + "m";
    }

    /**
     * Copies each non-null Airplane field into its text view in the aircraft or history section,
     * leaves views whose field is null unchanged, then shows both sections. A null airplane hides
     * both sections instead. Any exception is swallowed, so a failure partway keeps the fields set
     * so far and the sections' earlier visibility.
     */
    public void populateDetails(Airplane airplane) {
        try {
            if (airplane != null) {
                if (airplane.getAirplaneIataType() != null) {
                    this.binding.aircraftBinding.airplaneIataType.setText(airplane.getAirplaneIataType());
                }
                if (airplane.getConstructionNumber() != null) {
                    this.binding.aircraftBinding.constructionNumber.setText(airplane.getConstructionNumber());
                }
                if (airplane.getEnginesCount() != null) {
                    this.binding.aircraftBinding.enginesCount.setText(airplane.getEnginesCount());
                }
                if (airplane.getEnginesType() != null) {
                    this.binding.aircraftBinding.enginesType.setText(airplane.getEnginesType());
                }
                if (airplane.getLineNumber() != null) {
                    this.binding.aircraftBinding.lineNumber.setText(airplane.getLineNumber());
                }
                if (airplane.getModelCode() != null) {
                    this.binding.aircraftBinding.modelCode.setText(airplane.getModelCode());
                }
                if (airplane.getNumberRegistration() != null) {
                    this.binding.aircraftBinding.numberRegistration.setText(airplane.getNumberRegistration());
                }
                if (airplane.getNumberTestRegistration() != null) {
                    this.binding.aircraftBinding.numberTestRgistration.setText(airplane.getNumberTestRegistration());
                }
                if (airplane.getPlaneAge() != null) {
                    this.binding.aircraftBinding.planeAge.setText(airplane.getPlaneAge());
                }
                if (airplane.getPlaneClass() != null) {
                    this.binding.aircraftBinding.planeClass.setText(airplane.getPlaneClass());
                }
                if (airplane.getPlaneModel() != null) {
                    this.binding.aircraftBinding.planeModel.setText(airplane.getPlaneModel());
                }
                if (airplane.getPlaneSeries() != null) {
                    this.binding.aircraftBinding.planeSeries.setText(airplane.getPlaneSeries());
                }
                if (airplane.getPlaneStatus() != null) {
                    this.binding.aircraftBinding.planeStatus.setText(airplane.getPlaneStatus());
                }
                if (airplane.getProductionLine() != null) {
                    this.binding.aircraftBinding.productionLine.setText(airplane.getProductionLine());
                }
                if (airplane.getDeliveryDate() != null) {
                    this.binding.aircraftHistoryBinding.deliveryDate.setText(airplane.getDeliveryDate());
                }
                if (airplane.getFirstFlight() != null) {
                    this.binding.aircraftHistoryBinding.firstFlightDate.setText(airplane.getFirstFlight());
                }
                if (airplane.getPlaneOwner() != null) {
                    this.binding.aircraftHistoryBinding.planeOwner.setText(airplane.getPlaneOwner());
                }
                if (airplane.getRegistrationDate() != null) {
                    this.binding.aircraftHistoryBinding.registrationDate.setText(airplane.getRegistrationDate());
                }
                if (airplane.getRolloutDate() != null) {
                    this.binding.aircraftHistoryBinding.rolloutDate.setText(airplane.getRolloutDate());
                }
                this.binding.aircraftContainer.setVisibility(View.VISIBLE);
                this.binding.historyContainer.setVisibility(View.VISIBLE);
                return;
            }
            this.binding.aircraftContainer.setVisibility(View.GONE);
            this.binding.historyContainer.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }
}
