// Stand-in for Play services Maps' Projection (served one is AndroidX and needs Play services): Web Mercator from the camera, the map view's size and padding (256 dp world at zoom 0).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final float centerX;
    private final float centerY;
    private final float density;

    Projection(CameraPosition camera, float centerX, float centerY, float density) {
        this.camera = camera;
        this.centerX = centerX;
        this.centerY = centerY;
        this.density = density;
    }

    /**
     * x of the point on a world 1 unit wide: 0 at 180 W, 1 at 180 E.
     */
    static double worldX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    /**
     * y of the point on a world 1 unit high: 0 at the top, 1 at the bottom.
     */
    static double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double worldSize(float zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    public Point toScreenLocation(LatLng location) {
        double size = worldSize(camera.zoom, density);
        return new Point((int) Math.round(centerX + (worldX(location) - worldX(camera.target)) * size),
                (int) Math.round(centerY + (worldY(location) - worldY(camera.target)) * size));
    }
}
