package com.norroro.flightstatus.ui.AirDistance;

import com.google.gson.reflect.TypeToken;

import app.catalog.model.City;

import java.util.List;

/**
 * Gson type token for List<City>. The fragment argument is not used.
 */
public class CityTypeToken extends TypeToken<List<City>> {

    public CityTypeToken(AirDistanceFragment fragment) {
    }
}
