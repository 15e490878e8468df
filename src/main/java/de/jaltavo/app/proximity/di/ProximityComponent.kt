/*
 * Builds the proximity graph without using the core providers passed in. The result is stored in
 * Injector.injectorMap under ProximityComponent, so later lookups by that class find this
 * instance.
 */
package de.jaltavo.app.proximity.di

import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

/**
 * The proximity graph; it needs nothing from core.
 */
interface ProximityComponent : ProximityProviders, InjectedComponent {

    interface Factory {
        fun create(): ProximityComponent
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        operator fun invoke(coreProviders: CoreProviders): ProximityComponent = DaggerProximityComponent.Factory().create()
                .also { Injector.injectorMap[ProximityComponent::class.java] = it }
    }
}
