/*
 * Gson type token for List<City>, read through this subclass's type argument.
 */
package app.util;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.activities.FlightsMapsActivity;

import app.catalog.model.City;

import java.util.List;

public class CityTypeToken extends TypeToken<List<City>> {

    /**
     * Nothing is kept from the activity argument.
     */
    public CityTypeToken(FlightsMapsActivity activity) {
    }
}
