// Stand-in for Google Maps' Marker (com.google.android.gms:play-services-maps): a marker that keeps what is set on it.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private Object tag;

    public Marker(MarkerOptions options) {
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

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
