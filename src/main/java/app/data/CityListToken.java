/*
 * Carries the List<City> type that AppDataLoader hands to Gson for Cities.json.
 */
package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.catalog.model.City;

public final class CityListToken extends TypeToken<List<City>> {
    }
