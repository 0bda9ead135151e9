package app.ui.hotels;

import android.content.Context;

import java.util.ArrayList;

import app.catalog.model.City;

/**
 * FindHotelsFragment's city suggestions: the same name-prefix list as the route search's
 * CityAdapter.
 */
public class CityAdapter extends flight.status.app.ui.search.route.CityAdapter {

    public CityAdapter(Context context, int layoutRes, ArrayList<City> items) {
        super(context, layoutRes, items);
    }
}
