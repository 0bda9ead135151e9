/*
 * Handles the flight list response for the country screen. It keeps only flights whose departure
 * airport lies in the chosen country, names their airports and cities, and shows them. Country
 * membership comes from AppDataLoader.airports, not from the response. The callback first collects
 * that country's airports, then matches each flight's departure IATA code against them. Empty
 * results and failures show the no-record view, and the loading view is hidden on every path.
 */
package app.flights.country;

import android.view.View;

import app.flight.model.FlightRecord;
import app.data.AppDataLoader;
import app.catalog.model.Airport;
import app.catalog.model.City;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountryFlightsCallback implements Callback<List<FlightRecord>> {

    public final CountryFlightsActivity activity;
    public final String countryCode;

    public CountryFlightsCallback(CountryFlightsActivity activity, String countryCode) {
        this.activity = activity;
        this.countryCode = countryCode;
    }

    @Override
    public void onResponse(Call<List<FlightRecord>> call, Response<List<FlightRecord>> response) {
        List<FlightRecord> body = response.body();
        // An empty body counts as no data, the same as a null one.
        if (body != null && body.size() > 0) {
            ArrayList<FlightRecord> list = new ArrayList<>();
            try {
                // Airports located in the selected country
                ArrayList<Airport> countryAirports = new ArrayList<>();
                for (Airport airport : AppDataLoader.airports) {
                    try {
                        // Country codes are compared exactly, so their case must match the code
                        // from the intent.
                        if (airport.getCountryCode() != null && airport.getCountryCode().equals(countryCode)) {
                            countryAirports.add(airport);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The outer loop runs over airports, so results are grouped by departure airport
                // in countryAirports order rather than response order. With airports X then Y and
                // flights Y1, X1, Y2, the list becomes X1, Y1, Y2. A flight is added once per
                // matching airport, so duplicate codes would repeat it.
                for (Airport airport : countryAirports) {
                    for (FlightRecord flight : body) {
                        try {
                            // An airport whose code is null throws here, and the empty catch skips
                            // that airport-flight pair. A flight with a null departure code never
                            // matches.
                            if (airport.getCode().equals(flight.getDeparture().getIataCode())) {
                                Airport fromAirport = null;
                                Airport toAirport = null;
                                if (flight.getDeparture().getIataCode() != null) {
                                    fromAirport = activity.findAirport(flight.getDeparture().getIataCode());
                                    if (fromAirport != null) {
                                        flight.setFromAirportName(fromAirport.getName());
                                    }
                                }
                                if (flight.getArrival().getIataCode() != null) {
                                    toAirport = activity.findAirport(flight.getArrival().getIataCode());
                                    if (toAirport != null) {
                                        flight.setToAirportName(toAirport.getName());
                                    }
                                }
                                if (fromAirport != null && fromAirport.getCityCode() != null) {
                                    City city = activity.findCity(fromAirport.getCityCode());
                                    if (city != null) {
                                        flight.setFromCityName(city.getName());
                                    }
                                }
                                if (toAirport != null && toAirport.getCityCode() != null) {
                                    City city = activity.findCity(toAirport.getCityCode());
                                    if (city != null) {
                                        flight.setToCityName(city.getName());
                                    }
                                }
                                list.add(flight);
                            }
                        } catch (Exception e) {}
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.flights = list;
            // A non-empty body can still yield no flights from this country, and that case also
            // shows the no-record view.
            if (activity.flights.size() > 0) {
                activity.adapter = new CountryFlightsAdapter(activity.flights, activity.activity);
                activity.binding.resultList.setAdapter(activity.adapter);
            } else {
                activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
            }
        }else{
            activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<List<FlightRecord>> call, Throwable t) {
        // Cancel is skipped if the call was already cancelled. Either way the screen switches to
        // the no-record state.
        if (!call.isCanceled()) {
            call.cancel();
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
    }
}
