package de.jaltavo.core.deeplinks

/**
 * What a service needs to resolve its deep links (its navigator, toggles...); the service matches
 * the link itself.
 */
interface ServiceDeeplinkMatcher
