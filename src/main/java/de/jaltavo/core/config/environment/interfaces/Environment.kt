package de.jaltavo.core.config.environment.interfaces

/**
 * One backend environment of the app: its name, its country and the settings of the backend, Firebase and the trackers.
 */
data class Environment(
    val name: String,
    val countryCode: String,
    val payback: Payback,
    val firebase: Firebase,
    val trackerEnvironment: TrackerEnvironment
)
