/*
 * Lets the user build a flight-history search: departure or arrival, an airport and an airline
 * picked from autocomplete lists, a date range, a flight number and a status. Radio buttons set
 * the search type and refill the status spinner. Two date fields share one DatePickerDialog
 * listener, and a flag tells it which field is being set. The search button packs the values into
 * an intent for FlightHistoryActivity and stores it in AppConfig.pendingIntent. Buyers open the
 * history screen directly; others are sent to PremiumInnerActivity first.
 */
package com.norroro.flightstatus.activities.FlightHistoryInput;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.PremiumActivity;
import com.norroro.flightstatus.PremiumInnerActivity;
import com.norroro.flightstatus.activities.FlightHistory.FlightHistoryActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.data.AppDataLoader;
import app.databinding.HistorySearchBaseBinding;
import app.catalog.model.Airline;
import app.catalog.model.Airport;
import app.config.AppConfig;
import app.search.AirportListAdapter;
import app.search.HistoryInputSpinnerListener;
import app.search.TextListAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryInputActivity extends AppCompatActivity {
    /**
     * Sent as the "type" extra; the radio buttons switch it between "departure" and "arrival".
     */
    public String searchType = "departure";

    public HistorySearchBaseBinding binding;
    /**
     * Both codes stay empty until a suggestion is picked; typing text without picking one leaves
     * the earlier code in place.
     */
    public String airportCode = "";
    public String airlineCode = "";

    public ArrayAdapter<String> statusAdapter;
    public String dateFrom = "";
    public String dateTo = "";
    public String status = "";

    /**
     * Month fields are 1-based. fromYear of 0 means there is no accepted start date yet, and the
     * end-date check relies on that.
     */
    public int fromYear = 0;
    public int fromMonth = 0;
    public int fromDay = 0;

    public int toYear = 0;
    public int toMonth = 0;
    public int toDay = 0;

    /**
     * Tells the shared date listener which field the next picked date belongs to.
     */
    public boolean selectingFrom = false;
    public List<String> statuses = new ArrayList<String>();

    /**
     * Created once with the activity, so the picker always opens on the date the screen was
     * created, not on the last date picked.
     */
    public Calendar calendar = Calendar.getInstance();
    public DecimalFormat twoDigitFormat = new DecimalFormat("00");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_history, null, false);
        setContentView(binding.getRoot());

        if (AppConfig.isPurchased)
            binding.premiumButton.setVisibility(View.INVISIBLE);
        else {
            AdManager.loadBanner(binding.bannerContainer);

            YoYo.with(Techniques.Tada)
                    .duration(2000)
                    .repeat(YoYo.INFINITE)
                    .playOn(binding.premiumButton);
        }

        binding.departureRadio.setOnClickListener(this::onRadioButtonClicked);
        binding.arrivalRadio.setOnClickListener(this::onRadioButtonClicked);

        try {
            statusAdapter = new ArrayAdapter<String>(this, R.layout.spinner, statuses);
            statusAdapter.setDropDownViewResource(R.layout.spinner_dp);

            binding.flightStatusSpinner.setAdapter(statusAdapter);

            binding.flightStatusSpinner.setOnItemSelectedListener(
                    new HistoryInputSpinnerListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts with the departure list (active, cancelled, unknown) to match the default
        // searchType.
        populateStatuses(true);

        // The flag can be set after show() because onDateSet runs only later, when the user
        // confirms a date.
        binding.fromEdt.setOnClickListener(view -> {
            showDatePicker(999);
            selectingFrom = true;
        });

        binding.toEdt.setOnClickListener(view -> {
            showDatePicker(999);
            selectingFrom = false;
        });

        List<Airport> airports = AppDataLoader.loadAirports();
        List<Airline> airlines = AppDataLoader.loadAirlines();

        AirportListAdapter airportListAdapter = new AirportListAdapter(this, R.layout.fragment_item, (ArrayList<Airport>) airports);
        TextListAdapter airlinesTextListAdapter = new TextListAdapter(this, R.layout.fragment_item, (ArrayList<Airline>) airlines);

        binding.airportEdt.setAdapter(airportListAdapter);
        binding.airlineEdt.setAdapter(airlinesTextListAdapter);

        // Stores the IATA code of the picked airport and puts its name in the box; the code, not
        // the text, is what gets sent.
        AdapterView.OnItemClickListener autoCompleteClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Airport airport = (Airport) parent.getItemAtPosition(position);
                binding.airportEdt.setText(airport.getName());
                airportCode = airport.getIataCode();
            }
        };
        binding.airportEdt.setOnItemClickListener(autoCompleteClickListener);

        AdapterView.OnItemClickListener airlineAutoCompleteClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Airline airline = (Airline) parent.getItemAtPosition(position);
                binding.airlineEdt.setText(airline.getName());
                airlineCode = airline.getIataCode();
            }
        };
        binding.airlineEdt.setOnItemClickListener(airlineAutoCompleteClickListener);

        // Unset fields go out as empty strings. FlightHistoryActivity treats an empty airport code
        // or start date as no record and skips the request.
        binding.searchButton.setOnClickListener(view -> {
            Intent intent = new Intent(HistoryInputActivity.this, FlightHistoryActivity.class);
            intent.putExtra("code", airportCode);
            intent.putExtra("type", searchType);
            intent.putExtra("date_from", dateFrom);
            intent.putExtra("date_to", dateTo);
            intent.putExtra("airline_iata", airlineCode);
            intent.putExtra("flight_number", binding.flightNumEdt.getText().toString());
            intent.putExtra("status", status);

            // Kept globally so the search intent can still be reached after the detour through the
            // premium screen.
            AppConfig.pendingIntent = intent;

            if (AppConfig.isPurchased) {
                startActivity(intent);
            } else {
                // The "route" flag is the only extra put on the premium-screen intent; the search
                // extras stay on the stored pendingIntent.
                Intent i = new Intent(HistoryInputActivity.this, PremiumInnerActivity.class);

                intent.putExtra("code", airportCode);
                intent.putExtra("type", searchType);
                intent.putExtra("date_from", dateFrom);
                intent.putExtra("date_to", dateTo);
                intent.putExtra("airline_iata", airlineCode);
                intent.putExtra("flight_number", binding.flightNumEdt.getText().toString());
                intent.putExtra("status", status);

                i.putExtra("route", true);
                startActivity(i);
            }
        });

        binding.backButton.setOnClickListener(v -> onBackPressed());

        binding.premiumButton.setOnClickListener(v -> {
            Intent i = new Intent(HistoryInputActivity.this, PremiumActivity.class);
            i.putExtra("cancel", true);
            startActivity(i);
        });
    }

    /**
     * Clears the shared list, adds "active" for departures or "landed" for arrivals, then
     * "cancelled" and "unknown", and notifies the adapter. statusAdapter must already exist.
     */
    public void populateStatuses(boolean focusActive) {
        statuses.clear();

        if (focusActive)
            statuses.add("active");
        else
            statuses.add("landed");

        statuses.add("cancelled");
        statuses.add("unknown");

        statusAdapter.notifyDataSetChanged();
    }

    /**
     * Back goes through AdManager.showFinishInterstitial rather than the default back handling.
     */
    @Override
    public void onBackPressed() {
        AdManager.showFinishInterstitial(this);
    }

    @Override
    public void onDestroy() {
        AdManager.destroyBanner();
        super.onDestroy();
    }

    /**
     * For the start date, picking 14 May 2020 gives 2020*10000+5*100+14 = 20200514, which passes;
     * 30 April 2020 gives 20200430, which is rejected, and fromYear is reset to 0. The end date is
     * refused while fromYear is 0, and also when its number is below the start's.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            if (selectingFrom) {
                fromYear = year;
                // DatePicker months are 0-based, so 1 is added before formatting and comparing.
                fromMonth = month + 1;
                fromDay = dayOfMonth;

                // dates are compared as yyyymmdd numbers
                if (fromYear * 10000 + fromMonth * 100 + fromDay < 20200514) {
                    Toast.makeText(HistoryInputActivity.this, "Please select the Date From 14-MAY-2020", Toast.LENGTH_LONG).show();
                    // A rejected date is no start date: the end date asks for one first.
                    fromYear = 0;
                    return;
                }

                binding.fromEdt.setText("" + fromYear + "-" + twoDigitFormat.format(fromMonth) + "-" + twoDigitFormat.format(fromDay));
                dateFrom = "" + fromYear + "-" + twoDigitFormat.format(fromMonth) + "-" + twoDigitFormat.format(fromDay);
            } else if (fromYear == 0) {
                Toast.makeText(HistoryInputActivity.this, "Please first select the Start Date.", Toast.LENGTH_LONG).show();
            } else {
                toYear = year;
                toMonth = month + 1;
                toDay = dayOfMonth;

                // An equal date passes, so a one-day range is allowed; on rejection the to fields
                // keep the rejected values but dateTo and the text box stay unchanged.
                if (toYear * 10000 + toMonth * 100 + toDay < fromYear * 10000 + fromMonth * 100 + fromDay) {
                    Toast.makeText(HistoryInputActivity.this, "To date must greater then from date.", Toast.LENGTH_LONG).show();
                    return;
                }

                binding.toEdt.setText("" + toYear + "-" + twoDigitFormat.format(toMonth) + "-" + twoDigitFormat.format(toDay));
                dateTo = "" + toYear + "-" + twoDigitFormat.format(toMonth) + "-" + twoDigitFormat.format(toDay);
            }
        }
    };

    /**
     * Only a checked departure or arrival button changes searchType and refills the statuses; any
     * other case returns without touching the list.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        boolean focusActive = true;

        switch (view.getId()) {
            case R.id.radio_departure:
                if (checked) {
                    searchType = "departure";
                    focusActive = true;
                    break;
                } else {
                    return;
                }

            case R.id.radio_arrival:
                if (checked) {
                    searchType = "arrival";
                    focusActive = false;
                    break;
                } else {
                    return;
                }

            default:
                return;
        }

        populateStatuses(focusActive);
    }

    /**
     * Only id 999 opens a picker; any other id does nothing.
     */
    public void showDatePicker(int id) {
        switch (id) {
            case 999:
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar
                        .YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
        }
    }
}
