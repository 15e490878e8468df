// Stand-in for Maps Utils' ClusterItem (com.google.maps.android:android-maps-utils): an item placed on the map.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
