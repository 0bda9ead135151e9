package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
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
import aviation.AviationServer;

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
        int port = AviationServer.start(0);
        System.setProperty("aviation.base.url", "http://127.0.0.1:" + port + "/v2/public/");
    }

    @Before
    public void createApi() {
        api = ApiClient.getRetrofitInstance().create(AviationApi.class);
    }

    @Test
    public void eachEndpointParsesIntoTheAppModelsWithFilters() throws Exception {
        List<FlightRecord> flights = api.getFlights("any").execute().body();
        assertTrue(flights.size() > 10);
        FlightRecord first = flights.get(0);
        assertNotNull(first.getDeparture().getIataCode());
        assertNotNull(first.getGeography().getLatitude());
        assertNotNull(first.getFlight().getIataNumber());

        List<FlightRecord> byAirline = api.getFlightsByAirline("any", "EK").execute().body();
        assertFalse(byAirline.isEmpty());
        for (FlightRecord f : byAirline) assertEquals("EK", f.getAirline().getIataCode());

        List<ScheduleEntry> departures = api.getTimetable("any", "LHR", "departure").execute().body();
        assertFalse(departures.isEmpty());
        for (ScheduleEntry e : departures) {
            assertEquals("LHR", e.getDeparture().getIataCode());
            assertTrue(e.getDeparture().getScheduledTime().startsWith(LocalDate.now() + "T"));
        }
        List<ScheduleEntry> arrivals = api.getTimetableRecords("any", "LHR", "arrival").execute().body();
        assertFalse(arrivals.isEmpty());
        for (ScheduleEntry e : arrivals) assertEquals("LHR", e.getArrival().getIataCode());

        List<FlightHistoryRecord> history = api.getFlightsHistory("any", "LHR", "departure", "2021-06-01", "2021-06-30",
                "BA", "117", "").execute().body();
        assertEquals(2, history.size());
        for (FlightHistoryRecord h : history) {
            assertEquals("BA117", h.getFlight().getIataNumber());
            assertTrue(h.getDeparture().getScheduledTime().startsWith("2021-06-0"));
        }

        List<SatelliteRecord> satellites = api.getSatelliteDetails("any").execute().body();
        assertTrue(satellites.size() > 5);
        assertNotNull(satellites.get(0).getResult().getGeography().getLat());
    }
}
