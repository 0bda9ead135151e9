package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.catalog.model.Airplane;

/**
 * Carries the List<Airplane> type; AppDataLoader passes its getType() to the parser.
 */
public final class AirplaneListToken extends TypeToken<List<Airplane>> {
    }
