package app.data;

import java.util.List;

import app.flight.model.FlightRecord;

/**
 * Carries the List<FlightRecord> type for parsing flight lists.
 */
public final class FlightListToken extends f.e.e.e0.a<List<FlightRecord>> {
    }
