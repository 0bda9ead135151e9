package flight.status.app.ui.search.route;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.fligt_status_module.ui.route.ByRouteFragment;

import app.catalog.model.City;

import java.util.List;

/**
 * Gson type token for List<City>. The fragment argument is not used.
 */
public class CityListTypeToken extends TypeToken<List<City>> {

    public CityListTypeToken(ByRouteFragment fragment) {
    }
}
