package com.norroro.flightstatus.activities;

import android.view.View;

import app.config.AppConfig;
import app.model.satellite.SatelliteRecord;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of satelliteDetails for the map. A non-empty list is kept in AppConfig.satellites for the
 * rest of the session and drawn through the activity; an empty answer or a failure shows the
 * no-record view. The loading view is hidden on every path.
 */
public class SatelliteCallback implements Callback<List<SatelliteRecord>> {

    public final SatelliteMapsActivity activity;

    public SatelliteCallback(SatelliteMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<SatelliteRecord>> call, Response<List<SatelliteRecord>> response) {
        List<SatelliteRecord> satellites = response.body();
        if (satellites != null && satellites.size() > 0) {
            AppConfig.satellites = satellites;
            activity.plotMarkers();
            activity.setupListView();
        } else {
            activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
        }
        activity.binding.loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<List<SatelliteRecord>> call, Throwable t) {
        if (!call.isCanceled())
            call.cancel();
        activity.binding.loadingContainer.setVisibility(View.GONE);
        activity.binding.noRecordContainer.setVisibility(View.VISIBLE);
    }
}
