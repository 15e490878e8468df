package de.jaltavo.app.proximity

/**
 * Knows the places (geofences) of partners near the member and tells its listeners when one is
 * entered.
 */
class PlaceProvider {

    val locationListeners: MutableList<LocationChangedListener> = mutableListOf()

    /**
     * The partner places near the member, as the device's proximity source reports them. That source is no part of
     * this build (README), so nothing here fills the list.
     */
    val places: MutableList<Place> = mutableListOf()

    fun reportGeofenceEntered(place: Place) {
        locationListeners.toList().forEach { it.onGeofenceEntered(place) }
    }

    /**
     * A partner's place, named for the flap that shows it.
     */
    class Place(private val placeName: String, private val partnerId: String) {

        fun placeName(): String = placeName

        fun partnerId(): String = partnerId
    }
}
