/*
 * Declares the Retrofit endpoints, each a GET relative to the base URL built in ApiClient that
 * returns a Call over a list of Gson-parsed records. Callers pass the API key as the key query
 * parameter on every request. Retrofit appends each @Query argument to the path and leaves out any
 * whose value is null.
 */
package app.api;

import app.model.flight.FlightHistoryRecord;
import app.model.satellite.SatelliteRecord;
import app.flight.schedule.ScheduleEntry;
import app.flight.model.FlightRecord;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AviationApi {

    @GET("satelliteDetails?")
    Call<List<SatelliteRecord>> getSatelliteDetails(@Query("key") String key);

    @GET("flights?")
    Call<List<FlightRecord>> getFlights(@Query("key") String key);

    /**
     * Same flights path as getFlights, narrowed by the airlineIata query parameter.
     */
    @GET("flights?")
    Call<List<FlightRecord>> getFlightsByAirline(@Query("key")String key,
                                              @Query("airlineIata")String airlineIata
            );

    /**
     * Every filter after key is optional in effect, since passing null for one leaves it out of
     * the query string.
     */
    @GET("flightsHistory?")
    Call<List<FlightHistoryRecord>> getFlightsHistory(@Query("key") String key,
                                                   @Query("code") String code,
                                                   @Query("type") String type,
                                                   @Query("date_from") String date_from,
                                                   @Query("date_to") String date_to,
                                                   @Query("airline_iata") String airline_iata,
                                                   @Query("flight_number") String flight_number,
                                                   @Query("status") String status
            );

    @GET("timetable?")
    Call<List<ScheduleEntry>> getTimetable(@Query("key") String key,
                                        @Query("iataCode") String iataCode,
                                        @Query("type") String type
            );

    /**
     * Sends exactly the same request as getTimetable, and both return ScheduleEntry lists.
     */
    @GET("timetable?")
    Call<List<ScheduleEntry>> getTimetableRecords(@Query("key") String key,
                                        @Query("iataCode") String iataCode,
                                        @Query("type") String type
                              );

}
