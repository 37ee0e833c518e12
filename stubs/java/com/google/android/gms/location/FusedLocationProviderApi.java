// Stand-in for Play services' FusedLocationProviderApi (served one is AndroidX and needs Play services): takes fixes from Android's GPS provider and sends each to the PendingIntent as a LocationResult.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<PendingIntent, LocationListener> listeners = new HashMap<>();

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Replaces an earlier request for the same PendingIntent. Needs the location permission.
     */
    @SuppressLint("MissingPermission")
    public synchronized void requestLocationUpdates(GoogleApiClient client, LocationRequest request, PendingIntent callbackIntent) {
        removeLocationUpdates(client, callbackIntent);
        Context context = client.getContext();
        LocationListener listener = location -> {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(LocationResult.EXTRA_LOCATIONS, new ArrayList<>(Collections.singletonList(location)));
            try {
                callbackIntent.send(context, 0, result);
            } catch (PendingIntent.CanceledException e) {
                removeLocationUpdates(client, callbackIntent);
            }
        };
        listeners.put(callbackIntent, listener);
        // Only Android's GPS provider is used, and the request's priority and fastest interval are
        // ignored, whereas the fused provider mixes location sources according to priority.
        locationManager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener, Looper.getMainLooper());
    }

    public synchronized void removeLocationUpdates(GoogleApiClient client, PendingIntent callbackIntent) {
        LocationListener listener = listeners.remove(callbackIntent);
        if (listener != null) {
            locationManager(client).removeUpdates(listener);
        }
    }
}
