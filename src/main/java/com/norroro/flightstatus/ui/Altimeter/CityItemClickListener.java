package com.norroro.flightstatus.ui.Altimeter;

import android.view.View;
import android.widget.AdapterView;

import app.catalog.model.City;

/**
 * A picked suggestion becomes the fragment's selected city and fills the box with its name.
 */
public class CityItemClickListener implements AdapterView.OnItemClickListener {

    public final Altimeter2Fragment fragment;

    public CityItemClickListener(Altimeter2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedCity = (City) parent.getItemAtPosition(position);
        fragment.binding.cityEditText.setText(fragment.selectedCity.getName());
    }
}
