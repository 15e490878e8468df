/*
 * Creating the component through invoke also registers it in Injector.injectorMap under its own
 * class.
 */
package de.jaltavo.app.ad.di

import dagger.Component
import de.jaltavo.app.ad.ui.AdView
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

/**
 * The ad graph: ad slots, their config and the advertisements of the member.
 */
@Component(modules = [AdModule::class], dependencies = [CoreProviders::class])
interface AdComponent : AdProviders, InjectedComponent {

    /**
     * Fills AdView's injected members.
     */
    fun inject(view: AdView)

    @Component.Factory
    interface Factory

    companion object {
        /**
         * Dagger takes the module first, then the core providers; a later invoke replaces the map
         * entry.
         */
        operator fun invoke(coreProviders: CoreProviders, adModule: AdModule): AdComponent = DaggerAdComponent(adModule, coreProviders)
                .also { Injector.injectorMap[AdComponent::class.java] = it }
    }
}
