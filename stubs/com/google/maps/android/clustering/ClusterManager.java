// Stand-in for Maps Utils' ClusterManager (com.google.maps.android:android-maps-utils): keeps the items and hands each to its renderer as a cluster of its own.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    private final List<T> items = new ArrayList<>();
    private ClusterRenderer<T> renderer;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    /**
     * Only swaps it; the real one also clears the old renderer and reclusters.
     */
    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public boolean addItems(Collection<T> items) {
        synchronized (this.items) {
            return this.items.addAll(items);
        }
    }

    public void clearItems() {
        synchronized (this.items) {
            items.clear();
        }
    }

    /**
     * Renders at once on this thread; the real manager clusters nearby items by zoom in the
     * background.
     */
    public void cluster() {
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        synchronized (items) {
            for (T item : items) {
                clusters.add(new Cluster<T>() {
                    @Override
                    public LatLng getPosition() {
                        return item.getPosition();
                    }

                    @Override
                    public Collection<T> getItems() {
                        return Collections.singletonList(item);
                    }

                    @Override
                    public int getSize() {
                        return 1;
                    }
                });
            }
        }
        renderer.onClustersChanged(clusters);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    @Override
    public void onCameraIdle() {
        // Only forwards; the real manager also reclusters when zoom changes.
        if (renderer instanceof GoogleMap.OnCameraIdleListener) {
            ((GoogleMap.OnCameraIdleListener) renderer).onCameraIdle();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        T item = renderer.getClusterItem(marker);
        return item != null && onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }
}
