/*
 * Checks that each AviationApi endpoint, built through the app's shared Retrofit instance, parses
 * the local aviation server's JSON into the app's model classes. The server is started once for
 * the class, and a new API proxy is created before each test. The single test calls every endpoint
 * in turn and asserts on nested fields of the first record, so a field the models fail to map
 * shows up as null.
 */
package app.api;

import static com.norroro.flightstatus.TestSupport.useAviationServer;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.flight.model.FlightRecord;
import app.flight.schedule.ScheduleEntry;
import app.model.flight.FlightHistoryRecord;
import app.model.satellite.SatelliteRecord;

/**
 * The app's ApiClient and AviationApi against the local aviation data server (stubs/aviation).
 * Robolectric because Retrofit picks its Android platform when android.os.Build is on the class path;
 * the plain Application keeps the app's own start out of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AviationApiTest {

    private AviationApi api;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once, before any @Before method, so createApi builds its proxy after the server is
        // up.
        useAviationServer();
    }

    @Before
    public void createApi() {
        api = ApiClient.getRetrofitInstance().create(AviationApi.class);
    }

    @Test
    public void eachEndpointParsesIntoTheAppModels() throws Exception {
        List<FlightRecord> flights = api.getFlights("any").execute().body();
        // get(0) needs at least one record; an empty body ends the test with
        // IndexOutOfBoundsException rather than an assertion.
        FlightRecord first = flights.get(0);
        assertNotNull(first.getDeparture().getIataCode());
        assertNotNull(first.getGeography().getLatitude());
        assertNotNull(first.getFlight().getIataNumber());
        // In these chains a null body or a null intermediate object throws NullPointerException,
        // which still fails the test.
        assertNotNull(api.getFlightsByAirline("any", "EK").execute().body().get(0).getAirline().getIataCode());

        ScheduleEntry departure = api.getTimetable("any", "LHR", "departure").execute().body().get(0);
        assertNotNull(departure.getDeparture().getIataCode());
        assertNotNull(departure.getDeparture().getScheduledTime());
        assertNotNull(api.getTimetableRecords("any", "LHR", "arrival").execute().body().get(0).getArrival().getIataCode());

        FlightHistoryRecord history = api.getFlightsHistory("any", "LHR", "departure", "2021-06-01", "2021-06-30",
                "BA", "117", "").execute().body().get(0);
        assertNotNull(history.getFlight().getIataNumber());
        assertNotNull(history.getDeparture().getScheduledTime());

        List<SatelliteRecord> satellites = api.getSatelliteDetails("any").execute().body();
        // Satellite records nest their coordinates one level deeper than flight records, under
        // getResult().getGeography().
        assertNotNull(satellites.get(0).getResult().getGeography().getLat());
    }
}
