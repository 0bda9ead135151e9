package app.data;

import java.util.List;

import app.catalog.model.Country;

/**
 * Carries the List<Country> type; AppDataLoader passes its b field to the parser.
 */
public final class CountryListToken extends f.e.e.e0.a<List<Country>> {
    }
