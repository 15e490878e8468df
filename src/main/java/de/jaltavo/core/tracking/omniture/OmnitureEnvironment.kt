/*
 * Holds the country code that Omniture tracking sends as app.country.
 */
package de.jaltavo.core.tracking.omniture

data class OmnitureEnvironment(val countryCode: String)
