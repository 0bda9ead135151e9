package app.data;

import java.util.List;

import app.catalog.model.City;

/**
 * Carries the List<City> type; AppDataLoader uses it to parse Cities.json.
 */
public final class AirportListToken extends f.e.e.e0.a<List<City>> {
    }
