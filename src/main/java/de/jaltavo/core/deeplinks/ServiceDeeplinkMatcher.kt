package de.jaltavo.core.deeplinks

/**
 * Marks the link matcher a feature's service hands its links to; the service's resolveIntent
 * holds the patterns.
 */
interface ServiceDeeplinkMatcher
