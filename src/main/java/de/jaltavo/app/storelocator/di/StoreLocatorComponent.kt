package de.jaltavo.app.storelocator.di

import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

/**
 * The store locator graph: its providers for other graphs and the injectors of its screens.
 */
interface StoreLocatorComponent : StoreLocatorProviders, InjectedComponent {

    interface Factory

    companion object {
        operator fun invoke(coreProviders: CoreProviders): StoreLocatorComponent = DaggerStoreLocatorComponent(coreProviders, null)
                .also { Injector.injectorMap[StoreLocatorComponent::class.java] = it }
    }
}
