/*
 * Scans the response for the first record whose flight number exactly equals flightNumber, in
 * either its IATA or ICAO field. It fills in names from the fragment's airport and city lookups
 * and stores that one record as AppConfig.flights before starting FlightDetailsActivity. A null
 * body, no match and a failed call all go through showNotFound, which keeps the loading container
 * on screen but swaps the progress bar for a message.
 */
package flight.status.app.ui.search.flightnumber;

import android.content.Intent;
import android.view.View;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.FlightDetailsActivity;
import com.norroro.flightstatus.fligt_status_module.ui.fligtnumber.ByFlightNumberFragment;

import app.catalog.model.Airport;
import app.catalog.model.City;
import app.config.AppConfig;
import app.flight.model.FlightRecord;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Looks for the entered flight number (IATA or ICAO form) among the live flights. A found flight
 * gets its airport and city names from the fragment's lookups and opens in FlightDetailsActivity;
 * otherwise the fragment shows its not-found message. The search button is enabled again either
 * way.
 */
public class FlightResultCallback implements Callback<List<FlightRecord>> {

    public final ByFlightNumberFragment fragment;
    public final String flightNumber;

    public FlightResultCallback(ByFlightNumberFragment fragment, String flightNumber) {
        this.fragment = fragment;
        this.flightNumber = flightNumber;
    }

    @Override
    public void onResponse(Call<List<FlightRecord>> call, Response<List<FlightRecord>> response) {
        FlightRecord found = null;
        // Retrofit gives a null body for a non-2xx response, so such a response is handled like no
        // match.
        if (response.body() != null) {
            for (FlightRecord flight : response.body()) {
                // equals is case-sensitive, so "ba123" does not match a flight stored as "BA123";
                // break keeps the first match.
                if (flight.getFlight() != null && (flightNumber.equals(flight.getFlight().getIataNumber())
                        || flightNumber.equals(flight.getFlight().getIcaoNumber()))) {
                    found = flight;
                    break;
                }
            }
        }
        if (found == null) {
            showNotFound();
            return;
        }
        // If no airport has this code, the departure names stay unset and the flight still opens.
        Airport fromAirport = fragment.findAirportByCode(found.getDeparture().getIataCode());
        if (fromAirport != null) {
            found.setFromAirportName(fromAirport.getName());
            // City names need two lookups: the airport's city code first, then the city with that
            // code.
            City city = fragment.findCityByCode(fromAirport.getCityCode());
            if (city != null) {
                found.setFromCityName(city.getName());
            }
        }
        Airport toAirport = fragment.findAirportByCode(found.getArrival().getIataCode());
        if (toAirport != null) {
            found.setToAirportName(toAirport.getName());
            City city = fragment.findCityByCode(toAirport.getCityCode());
            if (city != null) {
                found.setToCityName(city.getName());
            }
        }
        List<FlightRecord> flights = new ArrayList<>();
        flights.add(found);
        // The shared list is replaced by a single record, so the position 0 passed below is the
        // index of this flight.
        AppConfig.flights = flights;
        fragment.binding.loadingContainer.setVisibility(View.GONE);
        // The button is enabled again before the new screen starts, so the search works on return.
        fragment.binding.searchButton.setClickable(true);
        Intent intent = new Intent(fragment.getContext(), FlightDetailsActivity.class);
        intent.putExtra("position", 0);
        fragment.startActivity(intent);
    }

    @Override
    public void onFailure(Call<List<FlightRecord>> call, Throwable t) {
        showNotFound();
    }

    /**
     * Leaves loadingContainer visible: the progress bar is hidden and loadingText shows the
     * not-found string in its place.
     */
    public void showNotFound() {
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.loadingText.setText(R.string.flight_not_founds);
        fragment.binding.searchButton.setClickable(true);
    }
}
