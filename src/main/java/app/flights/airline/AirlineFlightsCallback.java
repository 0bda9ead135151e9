/*
 * Receives the Retrofit result for the airline flight list, fills in each flight's airport and
 * city names through the activity's findAirport and findCity, and puts the list on the activity's
 * result list. The enriched list is stored in the activity's flights field and given to a
 * FlightsAdapter. That adapter is then wrapped in a MoPub adapter that mixes native ads into the
 * list. The loading view is hidden on every path, and a null body or a failed call shows the
 * no-record view instead.
 */
package app.flights.airline;

import android.view.View;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.ByAirlineFlights.ByAirlineFlightsActivity;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import app.ads.AdManager;
import app.flight.model.FlightRecord;
import app.catalog.model.Airport;
import app.catalog.model.City;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AirlineFlightsCallback implements Callback<List<FlightRecord>> {

    public final ByAirlineFlightsActivity activity;

    public AirlineFlightsCallback(ByAirlineFlightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<FlightRecord>> call, Response<List<FlightRecord>> response) {
        List<FlightRecord> body = response.body();
        // A null body shows the no-record view. An empty but non-null body still builds an empty
        // adapter, so the no-record view stays hidden.
        if (body != null) {
            ArrayList<FlightRecord> list = new ArrayList<>();
            // A flight that throws is left out; the flights before and after it are still shown.
            // Fill in airport and city names from the locally loaded data
            for (FlightRecord flight : body) {
                try {
                    Airport fromAirport = null;
                    Airport toAirport = null;
                    // Departure and arrival are looked up separately, so a flight can end up with
                    // only one side named. The airports found here are reused for the city lookups
                    // below, which are skipped when no airport was found.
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.flights = list;
            // FlightsAdapter stores this list in its static flights field, which its row click
            // also reads. activity.activity becomes the click listener and is cast to
            // ByAirlineFlightsActivity when a row is tapped.
            activity.adapter = new FlightsAdapter(activity.flights, activity.activity);
            activity.binding.resultList.setAdapter(activity.adapter);
            // The MoPub wrapper replaces the plain adapter on the list right after it was set, so
            // the list ends up showing flight rows with native ads among them.
            MoPubRecyclerAdapter adAdapter = new MoPubRecyclerAdapter(activity, activity.adapter);
            // Maps each part of the native ad layout to its view id so the static renderer can
            // fill it.
            ViewBinder binder = new ViewBinder.Builder(R.layout.native_adpub).mainImageId(R.id.native_ad_main_image)
                    .iconImageId(R.id.native_ad_icon_image).titleId(R.id.native_ad_title).textId(R.id.native_ad_text)
                    .callToActionId(R.id.call_to_action)
                    .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                    .sponsoredTextId(R.id.native_sponsored_text_view).build();
            adAdapter.registerAdRenderer(new MoPubStaticNativeAdRenderer(binder));
            activity.binding.resultList.setAdapter(adAdapter);
            adAdapter.loadAds(AdManager.TYPE_RECYCLER_NATIVE_AD);
        }else{
            activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so the spinner is hidden whether or not flights were found.
        activity.binding.loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<List<FlightRecord>> call, Throwable t) {
        // Cancels the call if it is still live before switching the screen to the no-record state.
        if (!call.isCanceled()) {
            call.cancel();
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
    }
}
