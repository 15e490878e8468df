// Stand-in for Google Maps' CameraPosition (com.google.android.gms:play-services-maps): where the camera looks and its zoom.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
