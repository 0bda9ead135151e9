package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' Polyline (com.google.android.gms:play-services-maps): not the real SDK;
 * a line the stand-in GoogleMap keeps until remove(). Its public constructor is the stand-in map's
 * (GoogleMap.addPolyline makes polylines); code does not call it.
 */
public final class Polyline {
    private final GoogleMap map;
    private final List<LatLng> points;
    private final boolean geodesic;

    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        geodesic = options.isGeodesic();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public void remove() {
        map.removePolyline(this);
    }
}
