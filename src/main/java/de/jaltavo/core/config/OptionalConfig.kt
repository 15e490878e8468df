package de.jaltavo.core.config

/**
 * One emission of a RuntimeConfig: the value, or null while none is set.
 */
data class OptionalConfig<T>(val value: T?)
