package de.jaltavo.core.config.environment.interfaces

/**
 * The basic auth credentials of the backend.
 */
data class BasicAuth(val username: String, val password: String)
