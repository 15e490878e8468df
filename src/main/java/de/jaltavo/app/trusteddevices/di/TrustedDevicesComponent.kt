package de.jaltavo.app.trusteddevices.di

import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

/**
 * The trusted-devices graph: its providers for other graphs and the injectors of its screens.
 */
@TrustedDevicesScope
interface TrustedDevicesComponent : TrustedDevicesProviders, InjectedComponent {

    interface Factory {
        fun create(coreProviders: CoreProviders): TrustedDevicesComponent
    }

    companion object {
        operator fun invoke(coreProviders: CoreProviders): TrustedDevicesComponent =
            DaggerTrustedDevicesComponent.Factory().create(coreProviders)
                .also { Injector.injectorMap[TrustedDevicesComponent::class.java] = it }
    }
}
