/*
 * Captures the generic type List of City in a TypeToken subclass, so Gson keeps that element type
 * when reading JSON.
 */
package app.history;

import com.google.gson.reflect.TypeToken;
import com.norroro.flightstatus.activities.FlightHistory.FlightHistoryActivity;

import app.catalog.model.City;

import java.util.List;

public class CityListTypeToken extends TypeToken<List<City>> {

    public CityListTypeToken(FlightHistoryActivity flightHistoryActivity){

    }
}
