package de.jaltavo.core.api

import io.reactivex.Maybe

/**
 * @param subProgramName - Endpoint configuration for sub program name values
 * @param rewardDrawerConfig - Endpoint configuration for country
 * @param digitalShops - Endpoint configuration for the online digital shops.
 * @param digitalShopDetails - Endpoint configuration for the online digital shop details.
 * @param forceUpdateConfiguration - Endpoint configuration for the force update configuration
 * @param feedStructure - Endpoint configuration for the fetching the main feed.
 * @param feedColorConfig - Endpoint configuration for the fetching the feed color configuration.
 * @param cardSelection - Endpoint configuration for the fetching the card selection response.
 * @param categories - Endpoint configuration for the fetching digital shop categories.
 */
data class GenericEndpoints(
    val subProgramName: Maybe<String>,
    val rewardDrawerConfig: (country: String) -> String,
    val digitalShops: ((country: String) -> String)?,
    val digitalShopDetails: ((digitalShopId: String, country: String) -> String)?,
    val forceUpdateConfiguration: String,
    val feedStructure: ((country: String) -> String)?,
    val feedColorConfig: (country: String) -> String,
    val cardSelection: (country: String) -> String,
    val categories: ((country: String) -> String)?
)
