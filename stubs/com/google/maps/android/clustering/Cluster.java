// Stand-in for Maps Utils' Cluster (com.google.maps.android:android-maps-utils): items drawn as one marker.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
