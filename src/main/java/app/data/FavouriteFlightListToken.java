package app.data;

import java.util.List;

import app.flight.model.FlightRecord;

/**
 * Carries the List<FlightRecord> type for the persisted favourite flights.
 */
public final class FavouriteFlightListToken extends f.e.e.e0.a<List<FlightRecord>> {
    }
