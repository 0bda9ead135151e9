/*
 * Handles the flight list response for FlightTrackerListActivity. It fills each record's airport
 * and city names from the activity's lookups and keeps only records whose airports lie in the
 * requested departure and arrival cities. The result is installed in the activity's list. The
 * activity's flights, adapter and binding views are written directly, and the loading view is
 * hidden once a response or failure arrives.
 */
package elralix;

import android.view.View;

import com.norroro.flightstatus.activities.ElraLix.FlightTrackerListActivity;

import app.flight.model.FlightRecord;

import app.catalog.model.Airport;
import app.catalog.model.City;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ElraLixCallback implements Callback<List<FlightRecord>> {
    public final FlightTrackerListActivity activity;

    public ElraLixCallback(FlightTrackerListActivity activity) {
        this.activity = activity;
    }


    /**
     * An empty body or no matching records shows the no-record view instead of setting an adapter.
     */
    public void onResponse(Call<List<FlightRecord>> call, Response<List<FlightRecord>> response) {
        if (response.body() != null) {
            ArrayList<FlightRecord> filteredFlights = new ArrayList<>();
            for (FlightRecord flightRecord : response.body()) {
                // Each record's airports are its own: none is carried over from the record before.
                Airport fromAirport = null;
                Airport toAirport = null;
                try {
                    // The airport lookup runs only when both the IATA and ICAO codes are present,
                    // and the lookup itself is keyed by the IATA code.
                    if (!(flightRecord.getDeparture().getIataCode() == null || flightRecord.getDeparture().getIcaoCode() == null)) {
                        fromAirport = this.activity.findAirport(flightRecord.getDeparture().getIataCode());
                        if (fromAirport != null) {
                            flightRecord.setFromAirportName(fromAirport.getName());
                        }
                    }
                    if (!(flightRecord.getArrival().getIataCode() == null || flightRecord.getArrival().getIcaoCode() == null)) {
                        toAirport = this.activity.findAirport(flightRecord.getArrival().getIataCode());
                        if (toAirport != null) {
                            flightRecord.setToAirportName(toAirport.getName());
                        }
                    }
                    // City names come from the airport's city code, so they are set only when the
                    // airport lookup succeeded.
                    if (fromAirport != null && fromAirport.getCityCode() != null) {
                        City fromCity = this.activity.findCity(fromAirport.getCityCode());
                        if (fromCity != null) {
                            flightRecord.setFromCityName(fromCity.getName());
                        }
                    }
                    if (toAirport != null && toAirport.getCityCode() != null) {
                        City toCity = this.activity.findCity(toAirport.getCityCode());
                        if (toCity != null) {
                            flightRecord.setToCityName(toCity.getName());
                        }
                    }
                    // Example: with depIata "LON" and arrIata "NYC", a record is kept only when
                    // its departure airport's city code is "LON" and its arrival airport's is
                    // "NYC". A record whose airport was not found or has no city code throws here,
                    // and the catch skips it.
                    if (fromAirport.getCityCode().equals(this.activity.depIata) && toAirport.getCityCode().equals(this.activity.arrIata)) {
                        filteredFlights.add(flightRecord);
                    }
                } catch (Exception ignored) {
                }
            }
            // activity.flights is replaced even when the filtered list is empty, but the adapter
            // is swapped only when something matched.
            this.activity.flights = filteredFlights;
            if (this.activity.flights.size() > 0) {
                this.activity.adapter = new ElraLixAdapter(this.activity.flights, this.activity.activity);
                this.activity.binding.resultList.setAdapter(this.activity.adapter);
            } else {
                this.activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
            }
        } else {
            this.activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
        }
        this.activity.binding.loadingContainer.setVisibility(View.GONE);
    }

    /**
     * Cancels the call unless it is already cancelled, then shows the no-record view in place of
     * the loading view.
     */
    public void onFailure(Call<List<FlightRecord>> call, Throwable t) {
        if (!call.isCanceled()) {
            call.cancel();
        }
        this.activity.binding.loadingContainer.setVisibility(View.GONE);
        this.activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
    }
}
