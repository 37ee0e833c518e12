// Stand-in for Play services Maps' Polygon (served one is AndroidX and needs Play services): a polygon the GoogleMap stand-in keeps in memory.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polygon {
    private final List<Polygon> polygons;
    private final PolygonOptions options;

    /**
     * Made by GoogleMap.addPolygon, which passes the map's polygon list.
     */
    public Polygon(List<Polygon> polygons, PolygonOptions options) {
        this.polygons = polygons;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public void remove() {
        polygons.remove(this);
    }
}
