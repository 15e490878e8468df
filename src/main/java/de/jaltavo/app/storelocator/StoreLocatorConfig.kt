/*
 * Immutable value holder with one fallback point given by latitude, longitude and zoom level.
 */
package de.jaltavo.app.storelocator

data class StoreLocatorConfig(
    val fallbackLocation: FallbackLocation,
) {
    data class FallbackLocation(
        val latitude: Double,
        val longitude: Double,
        val zoomLevel: Int,
    )
}
