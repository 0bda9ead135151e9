package app.ui.hotels;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.ui.FindHotels.FindHotelsFragment;

import app.catalog.model.City;

import java.util.List;

/**
 * Gson type token for List<City>. The fragment argument is not used.
 */
public class CityListTypeToken extends TypeToken<List<City>> {

    public CityListTypeToken(FindHotelsFragment fragment) {
    }
}
