package app.data;

import java.util.List;

import app.catalog.model.AircraftType;

/**
 * Carries the List<AircraftType> type; AppDataLoader passes its b field to the parser.
 */
public final class AircraftTypeListToken extends f.e.e.e0.a<List<AircraftType>> {
    }
