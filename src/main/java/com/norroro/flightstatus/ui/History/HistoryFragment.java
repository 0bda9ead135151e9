/*
 * Builds a flight-history search form with a departure/arrival toggle, a status spinner whose
 * choices follow that toggle, start and end date pickers, autocomplete fields for airport and
 * airline, and a free-text flight number. Choices are kept in public fields. The search button
 * copies them into extras of an intent for FlightHistoryActivity. That intent is also stored in
 * AppConfig.pendingIntent. When AppConfig.isPurchased is false, a premium screen opens instead and
 * a banner ad is loaded. The date fields' click handlers set selectingStartDate, and one shared
 * date listener then checks the start and end dates against each other.
 */
package com.norroro.flightstatus.ui.History;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.PremiumInnerActivity;
import com.norroro.flightstatus.activities.FlightHistory.FlightHistoryActivity;

import app.ads.AdManager;
import app.config.AppConfig;
import app.data.AppDataLoader;
import app.databinding.HistorySearchBaseBinding;
import app.catalog.model.Airline;
import app.catalog.model.Airport;
import app.ui.history.AirlineAdapter;
import app.ui.history.AirportAdapter;
import app.ui.history.StatusSpinnerListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HistoryFragment extends Fragment {

    public HistorySearchBaseBinding binding;

    public String queryType = "departure";              // Default is departure, or "arrival"
    public String airportCode = "";                     // Value from search
    public String airlineIata = "";
    public String dateFrom = "";                        // Date format: yyyy-mm-dd
    public String dateTo = "";                          // Date format: yyyy-mm-dd
    /**
     * Never assigned within this class; StatusSpinnerListener receives this fragment, so any
     * change comes from outside it.
     */
    public String status = "";

    /**
     * Months here are 1-based (1–12), unlike DatePicker's. A startYear of 0 means no valid start
     * date has been picked.
     */
    public int startYear = 0;
    public int startMonth = 0;
    public int startDay = 0;

    public int endYear = 0;
    public int endMonth = 0;
    public int endDay = 0;

    /**
     * Tells the shared date listener which field the next picked date belongs to; true means the
     * from field.
     */
    public boolean selectingStartDate = false;

    public ArrayAdapter<String> statusAdapter;

    public List<String> statusList = new ArrayList<>();

    /**
     * Captured once when the fragment is created, so the picker always opens on that day.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Pads month and day to two digits, e.g. 5 becomes "05", giving the yyyy-MM-dd form.
     */
    public DecimalFormat dateFormat = new DecimalFormat("00");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);

        binding.departureRadio.setOnClickListener(this::onRadioButtonClicked);
        binding.arrivalRadio.setOnClickListener(this::onRadioButtonClicked);

        // Ads are loaded only for users who have not purchased.
        if(!AppConfig.isPurchased) {
            AdManager.loadBanner(binding.bannerContainer);
        }

        try {
            // The adapter wraps statusList itself, so populateStatusList can edit that list in
            // place and notify the adapter instead of creating a new one.
            statusAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner, statusList);
            statusAdapter.setDropDownViewResource(R.layout.spinner_dp);

            binding.flightStatusSpinner.setAdapter(statusAdapter);

            binding.flightStatusSpinner.setOnItemSelectedListener(new StatusSpinnerListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fills the spinner with the departure statuses to match the default queryType. It must
        // run after statusAdapter exists, since populateStatusList notifies it.
        populateStatusList(true);

        binding.fromEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag after show() still works, because show() returns at once and
                // onDateSet runs only when the user confirms a date.
                showDatePicker(999);
                selectingStartDate = true;
            }
        });


        binding.toEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(999);
                selectingStartDate = false;
            }
        });

        // Both lists feed autocomplete adapters. A picked suggestion stores the IATA code, not the
        // displayed text.
        List<Airport> airports = AppDataLoader.loadAirports();
        List<Airline> airlines = AppDataLoader.loadAirlines();

        AirportAdapter airportAdapter = new AirportAdapter(getContext(), R.layout.fragment_item, (ArrayList<Airport>) airports);
        AirlineAdapter airlineAdapter = new AirlineAdapter(getContext(), R.layout.fragment_item, (ArrayList<Airline>) airlines);

        binding.airportEdt.setAdapter(airportAdapter);
        binding.airlineEdt.setAdapter(airlineAdapter);

        binding.airportEdt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter's current, possibly filtered, suggestions, so it
                // is read through the parent rather than by index into the loaded list.
                Airport selectedItem = (Airport) parent.getItemAtPosition(position);

                binding.airportEdt.setText(selectedItem.getName());
                airportCode = selectedItem.getIata();
            }
        });

        binding.airlineEdt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Airline selectedItem = (Airline) parent.getItemAtPosition(position);

                binding.airlineEdt.setText(selectedItem.getName());
                airlineIata = selectedItem.getIata();
            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), FlightHistoryActivity.class);

                intent.putExtra("code", airportCode);
                intent.putExtra("type", queryType);
                intent.putExtra("date_from", dateFrom);
                intent.putExtra("date_to", dateTo);
                intent.putExtra("airline_iata", airlineIata);
                // As a String: FlightHistoryActivity reads it with getStringExtra.
                intent.putExtra("flight_number", binding.flightNumEdt.getText().toString());
                intent.putExtra("status", status);

                // Kept in AppConfig whichever branch runs, so the search stays available when the
                // premium screen opens in place of the history screen.
                AppConfig.pendingIntent = intent;

                if(AppConfig.isPurchased) {
                    startActivity(intent);
                } else {
                    Intent pro_intent = new Intent(getContext(), PremiumInnerActivity.class);

                    intent.putExtra("code", airportCode);
                    intent.putExtra("type", queryType);
                    intent.putExtra("date_from", dateFrom);
                    intent.putExtra("date_to", dateTo);
                    intent.putExtra("airline_iata", airlineIata);
                    intent.putExtra("flight_number", binding.flightNumEdt.getText().toString());
                    intent.putExtra("status", status);

                    // The premium screen receives only this flag; the search values travel in
                    // pendingIntent.
                    pro_intent.putExtra("route", true);

                    startActivity(pro_intent);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * The first status depends on the direction. Departing gives active, cancelled, unknown, and
     * arriving gives landed, cancelled, unknown. Clearing in place keeps the list the adapter
     * already holds.
     */
    public void populateStatusList(boolean isDeparting) {
        statusList.clear();
        if (isDeparting)
            statusList.add("active");
        else
            statusList.add("landed");

        statusList.add("cancelled");
        statusList.add("unknown");

        statusAdapter.notifyDataSetChanged();
    }

    public void showDatePicker(int id) {
        DatePickerDialog datePickerDialog = null;
        // Only id 999 opens a dialog, and any other id does nothing; both date fields pass 999.
        if (id == 999) {
            // Calendar gives a 0-based month, which is the form DatePickerDialog expects.
            datePickerDialog = new DatePickerDialog(getContext(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
    }

    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

            if (selectingStartDate) {
                startYear = year;
                // DatePicker reports months 0–11, so May arrives as 4 and is stored as 5.
                startMonth = monthOfYear + 1;
                startDay = dayOfMonth;

                // Not allowed to select before 14-May-2020
                if (startYear < 2020
                        || (startYear == 2020 && (startMonth < 5 || (startMonth == 5 && startDay < 14)))) {
                    // On rejection dateFrom and the text keep their previous values, and startYear
                    // is cleared: a rejected date is no start date, so the end date asks for one.
                    Toast.makeText(getContext(), "Please select the Date From 14-MAY-2020", Toast.LENGTH_LONG).show();
                    startYear = 0;
                    return;
                }

                // Example: year 2021, month 3, day 7 gives "2021-03-07" for both the field and
                // dateFrom.
                binding.fromEdt.setText(startYear + "-" + dateFormat.format(startMonth) + "-" + dateFormat.format(startDay));
                dateFrom = startYear + "-" + dateFormat.format(startMonth) + "-" + dateFormat.format(startDay);
            } else {
                // A startYear of 0 covers both a start date that was never picked and one that was
                // rejected.
                if (startYear == 0) {
                    Toast.makeText(getContext(), "Please first select the Start Date.", Toast.LENGTH_LONG).show();
                    return;
                }

                endYear = year;
                endMonth = monthOfYear + 1;
                endDay = dayOfMonth;

                // Compares year, then month, then day. Equal dates pass, so a one-day range is
                // allowed: with start 2021-03-07, an end of 2021-03-06 is rejected and 2021-03-07
                // is accepted.
                if (endYear < startYear
                        || (endYear == startYear && (endMonth < startMonth || (endMonth == startMonth && endDay < startDay)))) {
                    Toast.makeText(getContext(), "To date must greater then from date.", Toast.LENGTH_LONG).show();
                    // On rejection dateTo and the field keep their previous values, while endYear,
                    // endMonth and endDay already hold the rejected date.
                    return;
                }

                binding.toEdt.setText(endYear + "-" + dateFormat.format(endMonth) + "-" + dateFormat.format(endDay));
                dateTo = endYear + "-" + dateFormat.format(endMonth) + "-" + dateFormat.format(endDay);
            }
        }
    };

    /**
     * Only a checked departure or arrival button updates queryType and refreshes the status
     * choices. A click on any other view, or on an unchecked button, returns with nothing changed.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        boolean isDeparting = true;

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radio_departure:
                if (checked) {
                    queryType = "departure";
                    isDeparting = true;
                    break;
                }
                // Returning here skips the status refresh below, so the list changes only when the
                // direction is actually selected.
                return;
            case R.id.radio_arrival:
                if (checked) {
                    queryType = "arrival";
                    isDeparting = false;
                    break;
                }
                return;
            default:
                return;
        }

        populateStatusList(isDeparting);
    }
}
