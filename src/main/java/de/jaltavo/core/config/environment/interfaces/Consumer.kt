package de.jaltavo.core.config.environment.interfaces

/**
 * The consumer part of the backend urls and the consumer's principal and credential.
 */
data class Consumer(val consumerInUrl: String, val principal: String, val credential: String)
