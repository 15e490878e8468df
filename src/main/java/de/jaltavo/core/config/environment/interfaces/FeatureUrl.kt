package de.jaltavo.core.config.environment.interfaces

/**
 * Key of a feature url in Payback.featureUrls; each app lists its keys in an enum.
 */
interface FeatureUrl
