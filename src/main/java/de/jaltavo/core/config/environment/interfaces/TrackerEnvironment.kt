package de.jaltavo.core.config.environment.interfaces

/**
 * Provides information which tracker are connected with the app.
 */
data class TrackerEnvironment(
    val omniture: Omniture,
    val adjust: Adjust
)
