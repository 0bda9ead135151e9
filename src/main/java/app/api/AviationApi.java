package app.api;

import app.model.flight.FlightHistoryRecord;
import app.model.satellite.SatelliteRecord;
import app.flight.schedule.ScheduleEntry;
import app.flight.model.FlightRecord;

import java.util.List;

import m.s.f_2;
import m.s.t;

/**
 * Every method takes key as its first argument.
 */
public interface AviationApi {

    @f_2("satelliteDetails?")
    m.b<List<SatelliteRecord>> getSatelliteDetails(@t("key") String key);

    @f_2("flights?")
    m.b<List<FlightRecord>> getFlights(@t("key") String key);

    /**
     * Same path as getFlights, plus an airlineIata argument.
     */
    @f_2("flights?")
    m.b<List<FlightRecord>> getFlightsByAirline(@t("key")String key,
                                              @t("airlineIata")String airlineIata
            );

    /**
     * All eight arguments are Strings, so the compiler cannot catch a swap; keep call sites in
     * this order. The annotation names mix styles, airline_iata here and airlineIata above; keep
     * each as written.
     */
    @f_2("flightsHistory?")
    m.b<List<FlightHistoryRecord>> getFlightsHistory(@t("key") String key,
                                                   @t("code") String code,
                                                   @t("type") String type,
                                                   @t("date_from") String date_from,
                                                   @t("date_to") String date_to,
                                                   @t("airline_iata") String airline_iata,
                                                   @t("flight_number") String flight_number,
                                                   @t("status") String status
            );

    @f_2("timetable?")
    m.b<List<ScheduleEntry>> getTimetable(@t("key") String key,
                                        @t("iataCode") String iataCode,
                                        @t("type") String type
            );

    /**
     * Identical path, annotations and parameters to getTimetable; only the method name differs.
     */
    @f_2("timetable?")
    m.b<List<ScheduleEntry>> getTimetableRecords(@t("key") String key,
                                        @t("iataCode") String iataCode,
                                        @t("type") String type
                              );

}
