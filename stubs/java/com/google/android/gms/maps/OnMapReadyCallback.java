// Stand-in for Play services Maps' OnMapReadyCallback (served one is AndroidX and needs Play services).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
