/*
 * Handles the scheduled flights response for FlightListScheduledActivity. It keeps entries
 * arriving at the activity's arrIata code, fills their airport and city names through the
 * activity's findAirport and findCity lookups, and shows them in the result list. Any exception
 * while handling one entry is logged and that entry is skipped, while the rest go on. The loading
 * view is hidden after any response or failure.
 */
package oblanix;

import android.util.Log;
import android.view.View;

import com.norroro.flightstatus.activities.SheduledFlights.FlightListScheduledActivity;

import app.flight.schedule.ScheduleEntry;

import app.catalog.model.Airport;
import app.catalog.model.City;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OblaNixCallback implements Callback<List<ScheduleEntry>> {
    public final FlightListScheduledActivity activity;

    public OblaNixCallback(FlightListScheduledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<ScheduleEntry>> call, Response<List<ScheduleEntry>> response) {
        if (response.body() != null) {
            // Local alias of the activity; requireNonNull fails at once if the constructor was
            // given null.
            FlightListScheduledActivity current = activity;
            Objects.requireNonNull(current);
            ArrayList<ScheduleEntry> filteredFlights = new ArrayList<>();
            // Example: with arrIata "JFK", an entry arriving at "JFK" is kept with its names
            // filled, and one arriving at "LAX" is left out without any lookups.
            for (ScheduleEntry flightInfo : response.body()) {
                // Each entry's airports are its own: none is carried over from the entry before.
                Airport fromAirport = null;
                Airport toAirport = null;
                try {
                    // Only entries whose arrival IATA code equals the activity's arrIata are kept.
                    // A null arrival code drops the entry.
                    if (flightInfo.getArrival().getIataCode() != null && flightInfo.getArrival().getIataCode().equals(current.arrIata)) {
                        if (flightInfo.getDeparture().getIataCode() != null) {
                            // The departure lookup is optional: an entry with no departure code or
                            // no airport match is still kept, with its from-airport name unset.
                            fromAirport = current.findAirport(flightInfo.getDeparture().getIataCode());
                            if (fromAirport != null) {
                                flightInfo.setFromAirportName(fromAirport.getName());
                            }
                        }
                        if (flightInfo.getArrival().getIataCode() != null) {
                            toAirport = current.findAirport(flightInfo.getArrival().getIataCode());
                            if (toAirport != null) {
                                flightInfo.setToAirportName(toAirport.getName());
                            }
                        }
                        if (fromAirport != null && fromAirport.getCityCode() != null) {
                            City fromCity = current.findCity(fromAirport.getCityCode());
                            if (fromCity != null) {
                                flightInfo.setFromCityName(fromCity.getName());
                            }
                        }
                        if (toAirport != null && toAirport.getCityCode() != null) {
                            City toCity = current.findCity(toAirport.getCityCode());
                            if (toCity != null) {
                                flightInfo.setToCityName(toCity.getName());
                            }
                        }
                        // Reached only if no lookup threw, so an entry is added after all its
                        // names are set.
                        filteredFlights.add(flightInfo);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.d("test1", String.valueOf(ex.getMessage()));
                }
            }
            // The adapter is set even when no entry matched, so an empty list shows an empty
            // result list rather than the no-record view.
            activity.adapter = new OblaNixAdapter(filteredFlights, activity.activity);
            activity.binding.resultList.setAdapter(activity.adapter);
        } else {
            activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<List<ScheduleEntry>> call, Throwable t) {
        if (!call.isCanceled()) {
            call.cancel();
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
    }
}
