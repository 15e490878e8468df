package de.jaltavo.service.di

import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

/**
 * The services grid graph: its providers for other graphs and the injector of the grid screen.
 */
interface ServiceComponent : ServiceProviders, InjectedComponent {

    companion object {
        operator fun invoke(coreProviders: CoreProviders): ServiceComponent = DaggerServiceComponent(coreProviders)
                .also { Injector.injectorMap[ServiceComponent::class.java] = it }
    }
}
