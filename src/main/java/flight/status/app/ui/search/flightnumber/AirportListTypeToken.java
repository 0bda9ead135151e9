package flight.status.app.ui.search.flightnumber;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.fligt_status_module.ui.fligtnumber.ByFlightNumberFragment;

import app.catalog.model.Airport;

import java.util.List;

/**
 * Gson type token for List<Airport>. The fragment argument is not used.
 */
public class AirportListTypeToken extends TypeToken<List<Airport>> {

    public AirportListTypeToken(ByFlightNumberFragment fragment) {
    }
}
