package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' SupportMapFragment (com.google.android.gms:play-services-maps): not the
 * real SDK; no map is drawn. Its view is an empty frame holding only the two control views the
 * app looks up by tag ("GoogleMapToolbar" and "GoogleMapZoomInButton", whose parent the app moves
 * with RelativeLayout rules). getMapAsync() hands the code this fragment's GoogleMap on the main
 * looper once the fragment's view exists.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap googleMap;
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout mapView = new FrameLayout(context);
        RelativeLayout controls = new RelativeLayout(context);
        View toolbar = new LinearLayout(context);
        toolbar.setTag("GoogleMapToolbar");
        controls.addView(toolbar);
        LinearLayout zoomControls = new LinearLayout(context);
        View zoomInButton = new View(context);
        zoomInButton.setTag("GoogleMapZoomInButton");
        zoomControls.addView(zoomInButton);
        controls.addView(zoomControls);
        mapView.addView(controls, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mapView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : pendingCallbacks) {
            postMapReady(callback);
        }
        pendingCallbacks.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null) {
            postMapReady(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    private void postMapReady(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    return;
                }
                if (googleMap == null) {
                    googleMap = new GoogleMap();
                }
                callback.onMapReady(googleMap);
            }
        });
    }
}
