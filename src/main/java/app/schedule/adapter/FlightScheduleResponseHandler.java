package app.schedule.adapter;

import android.view.View;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.FlightSchedule.FlightScheduleActivity;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import app.ads.AdManager;
import app.flight.schedule.ScheduleEntry;
import app.catalog.model.Airport;
import app.catalog.model.City;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the schedule screen. Both outcomes hide the loading view. A failure, null
 * body or empty list shows the error view.
 */
public class FlightScheduleResponseHandler implements Callback<List<ScheduleEntry>>
{
    public final FlightScheduleActivity activity;

    @Override
    public void onFailure(Call<List<ScheduleEntry>> call, Throwable t)
    {
        // The call is cancelled only if it is not already cancelled, so a second cancel is never
        // requested.
        if (!call.isCanceled())
            call.cancel();

        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
    }

    public FlightScheduleResponseHandler(FlightScheduleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<ScheduleEntry>> call, Response<List<ScheduleEntry>> response)
    {

        // Stays null when the body is null. In that case only the error view is shown and no
        // adapter is set.
        ArrayList<ScheduleEntry> flights = null;

        List<ScheduleEntry> responseBody = response.body();

        if (responseBody != null)
        {
            flights = new ArrayList<>();

            // Fill in airport and city names for each entry from the local lookups.
            ScheduleEntry entry;
            // The entry is added in the loop's update clause, after its names are filled in.
            // If a lookup throws, that entry keeps the names set so far and the loop goes on.
            for (Iterator<ScheduleEntry> iterator = responseBody.iterator(); iterator.hasNext(); flights.add(entry))
            {
                entry = iterator.next();
                // Each entry's airports are its own: none is carried over from the entry before.
                Airport fromAirport = null, toAirport = null;
                try
                {
                    // The departure name is looked up only when both IATA and ICAO codes are
                    // present. The lookup itself uses the IATA code.
                    if (entry.getDeparture().getIataCode() != null && entry.getDeparture().getIcaoCode() != null)
                    {
                        fromAirport = activity.findAirport(entry.getDeparture().getIataCode());
                        if (fromAirport != null)
                        {
                            entry.setFromAirportName(fromAirport.getName());
                        }
                    }
                    if (entry.getArrival().getIataCode() != null)
                    {
                        toAirport = activity.findAirport(entry.getArrival().getIataCode());
                        if (toAirport != null)
                        {
                            entry.setToAirportName(toAirport.getName());
                        }
                    }
                    // City names are looked up through the airport's city code, so no city name is
                    // set without a found airport.
                    if (fromAirport != null && fromAirport.getCityCode() != null)
                    {
                        City city = activity.findCity(fromAirport.getCityCode());
                        if (city != null)
                        {
                            entry.setFromCityName(city.getName());
                        }
                    }

                    if (toAirport != null && toAirport.getCityCode() != null)
                    {
                        City city = activity.findCity(toAirport.getCityCode());
                        if (city != null)
                        {
                            entry.setToCityName(city.getName());
                        }
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }

            activity.flights = flights;
            if (activity.flights.size() > 0)
            {
                // activity.adapter keeps the unwrapped schedule adapter. The recycler view is then
                // given the ad-wrapping adapter below.
                activity.adapter = new FlightScheduleAdapter(activity.flights, activity.activity);
                activity.binding.resultList.setAdapter(activity.adapter);

                // Wrap the schedule adapter so native ads are placed between the rows.
                MoPubRecyclerAdapter adapter = new MoPubRecyclerAdapter(activity, activity.adapter);
                // Maps the native ad fields onto view ids in native_adpub.
                final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_adpub)
                        .mainImageId(R.id.native_ad_main_image)
                        .iconImageId(R.id.native_ad_icon_image)
                        .titleId(R.id.native_ad_title)
                        .textId(R.id.native_ad_text)
                        .callToActionId(R.id.call_to_action)
                        .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                        .sponsoredTextId(R.id.native_sponsored_text_view)
                        .build();
                MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(
                        viewBinder);

                // The renderer is registered before loadAds, so loaded ads have a renderer for
                // their views.
                adapter.registerAdRenderer(moPubStaticNativeAdRenderer);
                activity.binding.resultList.setAdapter(adapter);
                adapter.loadAds(AdManager.TYPE_RECYCLER_NATIVE_AD);
            }
            else
                activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
        }
        else
            activity.binding.noRecordContainer.setVisibility(View.VISIBLE);

        // Runs on every response path, including a null body.
        activity.binding.loadingContainer.setVisibility(View.GONE);
    }
}
