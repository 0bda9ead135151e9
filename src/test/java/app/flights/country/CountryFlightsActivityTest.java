/*
 * Opens CountryFlightsActivity with an ISO-2 country code and checks the departure list it builds
 * from the local aviation server. It covers rows grouped by departure airport in catalog order, a
 * filter on the text input, a row click that opens the map, and the empty state. open waits until
 * the loading container is gone. rows lays the RecyclerView out by hand so that its child rows
 * exist and can be read.
 */
package app.flights.country;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static com.norroro.flightstatus.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flighttrackerlite.flightstats.flightschedules.satellitemap.bycountrytracking.R;
import com.norroro.flightstatus.activities.FlightsMapsActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import app.config.AppConfig;

/** Flights by country: the live departures from the country's airports. */
@RunWith(RobolectricTestRunner.class)
public class CountryFlightsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, so both tests read the same server answers.
        useAviationServer();
    }

    @Test
    public void departuresFromTheCountrysAirportsGroupedByAirport_filterable_aRowOpensTheMap() throws Exception {
        CountryFlightsActivity us = open("US");
        // JFK, SFO, then ATL (the catalog's airport order), not the answer's order
        assertEquals("178 JFK>LHR;100 JFK>LHR;1 JFK>LAX;901 SFO>FRA;837 SFO>HND;88 ATL>CDG;", rows(us.binding.resultList));
        // flights follows the row order: index 2 is the JFK to LAX flight and index 3 departs SFO.
        assertEquals("Los Angeles International Airport", us.flights.get(2).getToAirportName());
        assertEquals("San Francisco", us.flights.get(3).getFromCityName());
        // Typing 8 keeps 178, 837 and 88, each of which contains an 8, and drops 100, 1 and 901.
        us.binding.airlineInput.setText("8");
        assertEquals("178 JFK>LHR;837 SFO>HND;88 ATL>CDG;", rows(us.binding.resultList));
        us.binding.resultList.getChildAt(2).performClick();
        Intent map = shadowOf(us).getNextStartedActivity();
        assertEquals(FlightsMapsActivity.class.getName(), map.getComponent().getClassName());
        // The position extra indexes AppConfig.flights and must point at DL88, the flight in the
        // clicked third filtered row.
        assertEquals("DL88", AppConfig.flights.get(map.getIntExtra("position", -1)).getFlight().getIataNumber());
        us.binding.airlineInput.setText("");
        // Clearing the input brings back all six departures.
        assertEquals(6, us.binding.resultList.getAdapter().getItemCount());
    }

    @Test
    public void aCountryWithoutDeparturesOrNoCountryShowsNoRecord() throws Exception {
        CountryFlightsActivity australia = open("AU");
        assertEquals(View.VISIBLE, australia.binding.noRecordContainer.getVisibility());
        // With no departures, typing into the filter is only expected not to throw.
        australia.binding.airlineInput.setText("1");
        // An empty country code also ends in the no-record state.
        assertEquals(View.VISIBLE, open("").binding.noRecordContainer.getVisibility());
    }

    /** The screen for that country, once its answer (if it asks) is handled. */
    private static CountryFlightsActivity open(String country) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryFlightsActivity.class)
                .putExtra("position", 0).putExtra("code_iso2_country", country);
        CountryFlightsActivity activity = Robolectric.buildActivity(CountryFlightsActivity.class, intent).setup().get();
        // GONE on the loading container marks the answer as handled, including the case where no
        // request is made.
        waitFor(() -> activity.binding.loadingContainer.getVisibility() == View.GONE);
        return activity;
    }

    private static String rows(RecyclerView list) {
        // A RecyclerView with no parent is never laid out, so it gets a 1080 by 4000 box by hand;
        // the tall height lets every row bind, because getChildCount counts only laid-out
        // children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append(((TextView) row.findViewById(R.id.flight_num)).getText()).append(' ').append(((TextView) row.findViewById(R.id.f_city)).getText())
                    .append('>').append(((TextView) row.findViewById(R.id.t_city)).getText()).append(';');
        }
        return out.toString();
    }
}
