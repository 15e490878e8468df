// Stand-in for Maps Utils' ClusterRenderer (com.google.maps.android:android-maps-utils).
package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    T getClusterItem(Marker marker);
}
