/*
 * Gson type token for List<City>, so Gson can read the generic type at runtime.
 */
package app.flight.status.data;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.databases.DataTestActivity;

import app.catalog.model.City;

import java.util.List;

public class CityListTypeToken extends TypeToken<List<City>> {

    /**
     * The activity argument is ignored; nothing is stored.
     */
    public CityListTypeToken(DataTestActivity activity) {
    }
}
