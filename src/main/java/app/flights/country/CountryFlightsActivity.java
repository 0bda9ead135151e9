/*
 * Screen listing flights that depart from airports in one country, with a text box that filters
 * the shown rows by flight number. onCreate reads the country code from the intent, wires the
 * buttons and starts an asynchronous request. CountryFlightsCallback later fills flights and
 * adapter. findAirport and findCity turn codes into entries from AppDataLoader's lists for that
 * callback. Ads and the animated premium button appear only when AppConfig.isPurchased is false.
 */
package app.flights.country;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norroro.flightstatus.ApplicationClass;
import com.norroro.flightstatus.PremiumActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeAdLoader;
import app.api.ApiClient;
import app.api.AviationApi;
import app.flight.model.FlightRecord;
import app.data.AppDataLoader;
import app.databinding.FlightListBaseBinding;
import app.config.AppConfig;
import app.catalog.model.Airport;
import app.catalog.model.City;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CountryFlightsActivity extends AppCompatActivity implements CountryFlightsAdapter.FlightClickListener {

    public FlightListBaseBinding binding;
    public static final int DEFAULT_POSITION = 0;
    /**
     * ISO2 country code from the intent. A null or empty value skips the request and shows the
     * no-record view at once.
     */
    public String countryCode;
    public CountryFlightsAdapter adapter;
    /**
     * Full result list from the callback. The filter reads it but never replaces it, so clearing
     * the text box restores every flight that has a number.
     */
    public List<FlightRecord> flights;
    public AviationApi apiService;
    /**
     * Points at this instance. It is passed to the adapter as the click listener, and the row
     * click casts it back to CountryFlightsActivity.
     */
    public CountryFlightsActivity activity;
    public Call<List<FlightRecord>> call = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlightListBaseBinding.inflateActivity(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        int position = getIntent().getIntExtra("position", DEFAULT_POSITION);
        countryCode = getIntent().getStringExtra("code_iso2_country");

        if (!AppConfig.isPurchased){
            NativeAdLoader.loadAd(this, 2, binding.adContainer, binding.nativeLayout, binding.shimmerContainer);
            // repeat(-1) loops the Tada animation on the premium button indefinitely.
            YoYo.with(Techniques.Tada).duration(2000).repeat(-1).playOn(binding.premiumButton);
        } else{
            // After a purchase, the ad placeholder stops shimmering and is hidden. The premium
            // button becomes INVISIBLE, so it keeps its layout space.
            binding.shimmerContainer.stopShimmer();
            binding.nativeLayout.setVisibility(View.GONE);
            binding.premiumButton.setVisibility(View.INVISIBLE);
            binding.nativeLayout.setVisibility(View.GONE);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.airlineInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-insensitive substring test: typing "a1" keeps "AA100" and
                // "BA12" but not "AB200". The filtered list replaces the adapter's static list, so
                // rows tapped afterwards index into it.
                String text = s.toString();
                ArrayList<FlightRecord> filteredList = new ArrayList<>();
                // Before the response arrives, flights and adapter are null. That exception is
                // swallowed and the shown list is left as it was. A flight with no number never
                // matches.
                try {
                    for (FlightRecord item : flights) {
                        if (item.getFlight().getNumber() != null && item.getFlight().getNumber().toLowerCase().contains(text.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    CountryFlightsAdapter.flights = filteredList;
                    adapter.notifyDataSetChanged();
                } catch (Exception exception){
                }
            }
        });

        if (countryCode != null && !countryCode.isEmpty()) {
            String code = countryCode;
            apiService = ApiClient.getRetrofitInstance().create(AviationApi.class);
            try {
                // Only ApplicationClass.emptyText is sent and the country is not part of the
                // request. CountryFlightsCallback narrows the result to this country's airports.
                call = apiService.getFlights(ApplicationClass.emptyText);
            } catch (Exception exception){
                exception.printStackTrace();
                binding.loadingContainer.setVisibility(View.GONE);
                binding.noRecordContainer.setVisibility(View.VISIBLE);
            }
            call.enqueue(new CountryFlightsCallback(activity, code));
        } else{
            binding.loadingContainer.setVisibility(View.GONE);
            binding.noRecordContainer.setVisibility(View.VISIBLE);
        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.premiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CountryFlightsActivity.this, PremiumActivity.class);
                intent.putExtra("cancel", true);
                startActivity(intent);
            }
        });

    }

    /**
     * Scans AppDataLoader.airports for an exact, case-sensitive code match and skips entries with
     * a null code. The scan does not stop at the first hit, so with duplicate codes the last entry
     * wins. It returns null when nothing matches.
     */
    public Airport findAirport(String code){
        Airport airport = null;
        for (Airport item: AppDataLoader.airports){
            if (item.getCode() != null){
                if (item.getCode().equals(code)){
                    airport = item;
                }
            }
        }
        return airport;
    }

    /**
     * Same scan as findAirport over AppDataLoader.cities: the last exact match wins, and it
     * returns null if none match.
     */
    public City findCity(String code){
        City city = null;
        for (City item: AppDataLoader.cities){
            if (item.getCode() != null){
                if (item.getCode().equals(code)){
                    city = item;
                }
            }
        }
        return city;
    }

}
