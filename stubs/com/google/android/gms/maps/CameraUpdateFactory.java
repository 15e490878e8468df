// Stand-in for Google Maps' CameraUpdateFactory (com.google.android.gms:play-services-maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    /** Centres the bounds; without a map view to fit them into, the zoom stays as it is. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds.getCenter(), Float.NaN);
    }

    /** Centres the bounds; the given view size stands for the map view's, so the zoom stays as it is here too. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return newLatLngBounds(bounds, padding);
    }
}
