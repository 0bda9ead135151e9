package com.norroro.flightstatus.main.search.adapter;

import android.content.Context;

import java.util.ArrayList;

import app.catalog.model.City;

/**
 * The air distance and altimeter city suggestions: the same name-prefix list as the route
 * search's CityAdapter.
 */
public class CityAdapter extends flight.status.app.ui.search.route.CityAdapter {

    public CityAdapter(Context context, int layoutRes, ArrayList<City> items) {
        super(context, layoutRes, items);
    }
}
