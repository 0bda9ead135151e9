package app.data;

import java.util.List;

import app.catalog.model.Airplane;

/**
 * Carries the List<Airplane> type; AppDataLoader passes its b field to the parser.
 */
public final class AirplaneListToken extends f.e.e.e0.a<List<Airplane>> {
    }
