package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.catalog.model.AircraftType;

/**
 * Carries the List<AircraftType> type; AppDataLoader passes its getType() to the parser.
 */
public final class AircraftTypeListToken extends TypeToken<List<AircraftType>> {
    }
