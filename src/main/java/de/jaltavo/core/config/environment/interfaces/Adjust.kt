package de.jaltavo.core.config.environment.interfaces

/**
 * The Adjust app token and environment ("sandbox" or "production").
 */
data class Adjust(val appToken: String, val environment: String)
