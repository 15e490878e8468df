/*
 * Sends every marker tap to the store-locator action and returns true, so the map treats the tap
 * as handled and skips its default marker behaviour.
 */
package de.jaltavo.app.ui.coupons.detail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MapSectionMarkerClickListener(val model: MapSectionViewModel) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker?): Boolean {
        MapSectionViewModel.openStoreLocator(model)
        return true
    }
}
