package de.jaltavo.app.debug.di

import dagger.Component
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.network.CertificateHost
import de.jaltavo.core.di.injector.Injector

/**
 * The debug graph: the service of the debug screen.
 */
@Component(dependencies = [CoreProviders::class])
interface DebugComponent : DebugProviders, InjectedComponent {

    @Component.Factory
    interface Factory

    companion object {
        /**
         * The debug service needs neither the core graph nor the pins, so the generated component
         * takes no arguments.
         */
        operator fun invoke(coreProviders: CoreProviders, certificateHosts: List<CertificateHost>): DebugComponent =
            DaggerDebugComponent()
                .also { Injector.injectorMap[DebugComponent::class.java] = it }
    }
}
