// Stand-in for Play services Maps' CameraUpdate (served one is AndroidX and needs Play services): a new camera target and zoom, or bounds to fit.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private static final float MAX_ZOOM = 21f;

    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /**
     * Bounds: their centre at the largest zoom (0 to 21) that fits them in width x height less
     * padding on each side. Otherwise the target, with the current zoom when none is given.
     */
    CameraPosition apply(CameraPosition current, float density) {
        if (bounds == null) {
            return CameraPosition.fromLatLngZoom(target, zoom != null ? zoom : current.zoom);
        }
        double spanX = Projection.worldX(bounds.northeast) - Projection.worldX(bounds.southwest);
        double spanY = Projection.worldY(bounds.southwest) - Projection.worldY(bounds.northeast);
        double scale = Math.min((width - 2 * padding) / spanX, (height - 2 * padding) / spanY);
        float fit = (float) (Math.log(scale / Projection.worldSize(0, density)) / Math.log(2));
        return CameraPosition.fromLatLngZoom(bounds.getCenter(), fit > MAX_ZOOM ? MAX_ZOOM : fit > 0 ? fit : 0);
    }
}
