// Stand-in for Google Maps' Marker (com.google.android.gms:play-services-maps): a marker that keeps what is set on it.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {
    private final Collection<Marker> map;
    private final LatLng position;
    private final String title;
    private BitmapDescriptor icon;

    /** {@code map} is the collection of markers on the map that this one is added to. */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void remove() {
        map.remove(this);
    }
}
