/*
 * Sends every tap anywhere on the map to the view model's store-locator action and ignores the
 * tapped coordinates.
 */
package de.jaltavo.app.ui.coupons.detail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class MapSectionMapClickListener(val model: MapSectionViewModel) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng?) = MapSectionViewModel.openStoreLocator(model)
}
