/*
 * Each member forwards straight to the wrapped GoogleMap and holds no state of its own;
 * StoreLocatorActivity hands one to its view model once the map is ready.
 */
package de.jaltavo.app.storelocator.ui

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The calls the store screens make on the map, in one place.
 */
class GoogleMapWrapper(val googleMap: GoogleMap) {

    val cameraPosition: CameraPosition
        get() = googleMap.cameraPosition

    /**
     * Jumps to the new camera at once; animateCamera moves there over time.
     */
    fun moveCamera(update: CameraUpdate) = googleMap.moveCamera(update)

    fun animateCamera(update: CameraUpdate) = googleMap.animateCamera(update)

    fun addMarker(options: MarkerOptions): Marker = googleMap.addMarker(options)
}
