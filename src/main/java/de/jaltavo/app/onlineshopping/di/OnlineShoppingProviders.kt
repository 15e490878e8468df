package de.jaltavo.app.onlineshopping.di

import de.jaltavo.app.onlineshopping.OnlineShoppingConfig
import de.jaltavo.app.onlineshopping.OnlineShoppingService
import de.jaltavo.core.config.RuntimeConfig

/**
 * What the online shopping graph hands to other graphs.
 */
interface OnlineShoppingProviders {

    val onlineShoppingService: OnlineShoppingService

    val onlineShoppingConfig: RuntimeConfig<OnlineShoppingConfig>
}
