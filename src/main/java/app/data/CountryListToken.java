package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.catalog.model.Country;

/**
 * Carries the List<Country> type; AppDataLoader passes its getType() to the parser.
 */
public final class CountryListToken extends TypeToken<List<Country>> {
    }
