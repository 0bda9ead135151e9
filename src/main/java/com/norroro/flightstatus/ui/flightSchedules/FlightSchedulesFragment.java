/*
 * Parses Airports.json from the assets with Gson and shows it in a FlightScheduleAdapter, whose
 * clicks reach onAirportClick through FlightSchedulesClickListener. The search box filters again
 * on every edit. Two radio buttons set flightType, which only onAirportClick reads in this class,
 * so the choice made before the click is what FlightScheduleActivity receives.
 */
package com.norroro.flightstatus.ui.flightSchedules;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.google.gson.Gson;
import com.norroro.flightstatus.activities.FlightSchedule.FlightScheduleActivity;

import app.catalog.model.Airport;
import app.data.AppDataLoader;
import app.databinding.FlightSchedulesBaseBinding;
import app.ui.flightschedules.AirportListToken;
import app.ui.flightschedules.FlightScheduleAdapter;
import app.ui.flightschedules.FlightSchedulesBackCallback;
import app.ui.flightschedules.FlightSchedulesClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment twin of FlightSchedulesAirportActivity: the bundled airports filtered by name, a
 * departure/arrival choice, and an airport opens its timetable.
 */
public class FlightSchedulesFragment extends Fragment {

    public FlightSchedulesBaseBinding binding;
    public FlightScheduleAdapter adapter;
    public List<Airport> airports;
    /**
     * Starts as "departure", so a click on an airport before either radio button is touched asks
     * for departures.
     */
    public String flightType = "departure";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlightSchedulesBackCallback callback = new FlightSchedulesBackCallback(this, true);
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // this fragment is started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flights_schedules, container, false);

        try {
            // A read or parse error is only printed, and view creation goes on without stopping.
            airports = new Gson().fromJson(AppDataLoader.readAsset("Airports.json"), new AirportListToken(this).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The listener holds this fragment, which is how an airport row click reaches
        // onAirportClick.
        adapter = new FlightScheduleAdapter(airports, new FlightSchedulesClickListener(this));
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
                filterAirports(s.toString());
            }
        });

        // Both buttons share one handler; the switch on the view id tells them apart.
        binding.departureRadio.setOnClickListener(this::onRadioButtonClicked);
        binding.arrivalRadio.setOnClickListener(this::onRadioButtonClicked);

        return binding.getRoot();
    }

    /**
     * Case-insensitive substring match on the airport name; empty input shows every airport.
     */
    public void filterAirports(String input) {
        // Substring match that always starts from the full airports list; for example "inter"
        // matches any airport whose name contains "International", wherever the word appears.
        List<Airport> filter = new ArrayList<>();
        for (Airport item : airports) {
            if (item.getName().toLowerCase().contains(input.toLowerCase())) {
                filter.add(item);
            }
        }
        adapter.airports = filter;
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the clicked position, the airport code under code_iata_airport, and the current
     * flightType under type.
     */
    public void onAirportClick(int position, String code) {
        Intent i = new Intent(getContext(), FlightScheduleActivity.class);
        i.putExtra("position", position);
        i.putExtra("code_iata_airport", code);
        i.putExtra("type", flightType);
        startActivity(i);
    }

    public void onRadioButtonClicked(View view) {
        // The click listener runs after the button has toggled, so isChecked gives the new state;
        // if it is unchecked, flightType stays as it was.
        boolean checked = ((RadioButton) view).isChecked();
        // Any id other than the two radio ids leaves flightType unchanged.
        switch (view.getId()) {
            case R.id.radio_departure:
                if (checked) {
                    flightType = "departure";
                }
                break;
            case R.id.radio_arrival:
                if (checked) {
                    flightType = "arrival";
                }
                break;
        }
    }
}
