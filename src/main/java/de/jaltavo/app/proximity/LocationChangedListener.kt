package de.jaltavo.app.proximity

/**
 * Registered with [PlaceProvider.locationListeners]; does nothing unless a subclass overrides it.
 */
abstract class LocationChangedListener {

    open fun onGeofenceEntered(place: PlaceProvider.Place) = Unit
}
