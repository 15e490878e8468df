/*
 * StoreLocatorComponent extends this interface, so each value declared here can be read straight
 * from that component: the service, the item interactor and the runtime config.
 */
package de.jaltavo.app.storelocator.di

import de.jaltavo.app.storelocator.StoreLocatorConfig
import de.jaltavo.app.storelocator.StoreLocatorService
import de.jaltavo.app.storelocator.interactor.GetStoreItemInteractor
import de.jaltavo.core.config.RuntimeConfig

/**
 * What the store locator graph hands to other graphs.
 */
interface StoreLocatorProviders {

    val storeLocatorService: StoreLocatorService

    val getStoreItemInteractor: GetStoreItemInteractor

    val storeLocatorConfig: RuntimeConfig<StoreLocatorConfig>
}
