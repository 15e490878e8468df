package de.jaltavo.core.config.environment.interfaces

/**
 * Names the raw resource that holds the Adobe configuration.
 */
data class Omniture(val rawResourceName: String)
