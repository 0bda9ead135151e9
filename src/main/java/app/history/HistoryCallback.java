/*
 * Receives the flight history list from a Retrofit call and fills each record's airport and city
 * names from the history activity's lookups. It then hands the records to that activity's result
 * list. A missing body, an empty result or a failed call shows the no-record view instead, and in
 * each case the loading view is hidden afterward. Nothing is returned: the callback writes the
 * activity's flights, adapter and binding views directly, so it works on that activity's state.
 */
package app.history;

import android.view.View;

import com.norroro.flightstatus.activities.FlightHistory.FlightHistoryActivity;

import app.catalog.model.Airport;
import app.catalog.model.City;
import app.model.flight.FlightHistoryRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryCallback implements Callback<List<FlightHistoryRecord>> {

    public final FlightHistoryActivity activity;

    public HistoryCallback(FlightHistoryActivity flightHistoryActivity){
        this.activity = flightHistoryActivity;
    }

    @Override
    public void onResponse(Call<List<FlightHistoryRecord>> call, Response<List<FlightHistoryRecord>> response) {
        // A response with no body, which Retrofit gives for an unsuccessful status, skips the
        // lookups and goes straight to the no-record view.
        if (response.body() != null) {
            List<FlightHistoryRecord> list = response.body();
            FlightHistoryActivity flightHistoryActivity = this.activity;
            // Throws NullPointerException at once if the activity is null, before any view is
            // touched.
            Objects.requireNonNull(flightHistoryActivity);
            ArrayList arrayList = new ArrayList();
            // A record that throws is left out; the records before and after it are still shown.
            // Fill in airport and city names from the locally stored lookups
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FlightHistoryRecord next = (FlightHistoryRecord) it.next();
                // Each record's airports are its own: none is carried over from the record before.
                Airport fromAirport = null;
                Airport toAirport = null;
                try {
                    // The departure name is looked up by IATA code, but only when the ICAO code is
                    // present too, while the arrival below needs only its IATA code. A null
                    // departure or arrival object makes this block throw.
                    if (!(next.getDeparture().getIataCode() == null || next.getDeparture().getIcaoCode() == null)) {
                        fromAirport = flightHistoryActivity.findAirport(next.getDeparture().getIataCode());
                        if (fromAirport != null) {
                            next.setFromAirportName(fromAirport.getName());
                        }
                    }
                    if (next.getArrival().getIataCode() != null) {
                        toAirport = flightHistoryActivity.findAirport(next.getArrival().getIataCode());
                        if (toAirport != null) {
                            next.setToAirportName(toAirport.getName());
                        }
                    }
                    // City names go through the found airport's city code, so a record whose
                    // airport was not found gets no city name either.
                    if (fromAirport != null && fromAirport.getCityCode() != null) {
                        City city = flightHistoryActivity.findCity(fromAirport.getCityCode());
                        if (city != null) {
                            next.setFromCityName(city.getName());
                        }
                    }
                    if (toAirport != null && toAirport.getCityCode() != null) {
                        City city = flightHistoryActivity.findCity(toAirport.getCityCode());
                        if (city != null) {
                            next.setToCityName(city.getName());
                        }
                    }
                    arrayList.add(next);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The new list replaces the activity's flights even when it is empty, dropping any
            // earlier result.
            flightHistoryActivity.flights = arrayList;
            // With no kept records the adapter is left as it was, and only the no-record view is
            // shown.
            if (flightHistoryActivity.flights.size() > 0) {
                // ScheduleAdapter keeps its records in a static field, so this constructor call
                // also changes the list seen by any earlier adapter.
                flightHistoryActivity.adapter = new ScheduleAdapter(flightHistoryActivity.flights, flightHistoryActivity.activity);
                flightHistoryActivity.binding.resultList.setAdapter(flightHistoryActivity.adapter);
            } else {
                flightHistoryActivity.binding.noRecordContainer.setVisibility(View.VISIBLE);
            }
        } else {
            this.activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
        }
        // Reached after every branch above, so the loading view is hidden whether or not records
        // were found.
        this.activity.binding.loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<List<FlightHistoryRecord>> call, Throwable throwable) {
        // Cancels the call if Retrofit has not yet marked it canceled, then swaps the loading view
        // for the no-record view, just as an empty result would.
        if (!call.isCanceled()) {
            call.cancel();
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
    }
}
