// Stand-in for Play services Maps' Marker (served one is AndroidX and needs Play services): a marker the GoogleMap stand-in keeps in memory.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> markers;
    private final MarkerOptions options;
    private LatLng position;

    /**
     * Made by GoogleMap.addMarker, which passes the map's marker list.
     */
    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        this.options = options;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    /**
     * Stand-in only: the options the marker was added with (its icon, anchor and first position).
     */
    public MarkerOptions getOptions() {
        return options;
    }

    public void remove() {
        markers.remove(this);
    }
}
