// Stand-in for Maps Utils' DefaultClusterRenderer (com.google.maps.android:android-maps-utils): puts one marker on the map for each cluster, through the same hooks.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private final Map<T, Marker> markers = new HashMap<>();
    private final List<Marker> clusterMarkers = new ArrayList<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // Rebuilds all markers at once; the real renderer keeps unchanged ones, animates moves and
        // works off the main thread.
        for (Marker marker : markers.values()) {
            marker.remove();
        }
        for (Marker marker : clusterMarkers) {
            marker.remove();
        }
        markers.clear();
        clusterMarkers.clear();
        for (Cluster<T> cluster : clusters) {
            MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
            if (shouldRenderAsCluster(cluster)) {
                onBeforeClusterRendered(cluster, options);
                clusterMarkers.add(map.addMarker(options));
            } else {
                for (T item : cluster.getItems()) {
                    // No snippet, unlike the real default, which also copies the item's snippet.
                    MarkerOptions itemOptions = new MarkerOptions().position(item.getPosition()).title(item.getTitle());
                    onBeforeClusterItemRendered(item, itemOptions);
                    Marker marker = map.addMarker(itemOptions);
                    markers.put(item, marker);
                    onClusterItemRendered(item, marker);
                }
            }
        }
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= 4;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    /**
     * Empty here; the real default gives a size icon.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    public Marker getMarker(T clusterItem) {
        return markers.get(clusterItem);
    }

    @Override
    public T getClusterItem(Marker marker) {
        for (Map.Entry<T, Marker> entry : markers.entrySet()) {
            if (entry.getValue() == marker) {
                return entry.getKey();
            }
        }
        return null;
    }
}
