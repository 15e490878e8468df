package de.jaltavo.core.api

/**
 * @param country - two letter code for country
 * @param endpoint - base URL for all APIs in this environment
 * @param basicAuthUsername - user for basic auth
 * @param basicAuthPassword - password for basic auth
 * @param consumerInUrl - consumer identifier placed in the consumer URL
 * @param consumerPrincipal - consumer principal used for authorization
 * @param consumerCredential - consumer credential used for authorization
 * @param genericEndpoints - endpoints paths specific for country, but not belonging to any feature
 * @param countryCardPrefix - prefix for member cards specific to a country
 * @param countryDigitalCardTypeName - name of card type of digital card only for the environment
 */
data class EnvironmentConfig(
    val country: String,
    val endpoint: String,
    val basicAuthUsername: String,
    val basicAuthPassword: String,
    val consumerInUrl: String,
    val consumerPrincipal: String,
    val consumerCredential: String,
    val genericEndpoints: GenericEndpoints,
    val countryCardPrefix: String?,
    val countryDigitalCardTypeName: String?
)
