// Stand-in for Google Maps' Marker (com.google.android.gms:play-services-maps): a marker that keeps what is set on it.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {
    private final Collection<Marker> map;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private Object tag;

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

    public void setPosition(LatLng position) {
        this.position = position;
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

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
