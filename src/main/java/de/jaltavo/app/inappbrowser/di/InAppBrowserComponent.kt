/*
 * Declares the in-app browser Dagger graph, which joins its exported providers with
 * InjectedComponent. The companion builds the graph from the core providers and the browser
 * config, then registers it in the Injector's map under this interface's class.
 */
package de.jaltavo.app.inappbrowser.di

import de.jaltavo.app.inappbrowser.InAppBrowserConfig
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

/**
 * The in-app browser graph: its providers for other graphs and the injectors of its screens.
 */
interface InAppBrowserComponent : InAppBrowserProviders, InjectedComponent {

    interface Factory {
        fun create(coreProviders: CoreProviders, inAppBrowserConfig: InAppBrowserConfig): InAppBrowserComponent
    }

    companion object {
        /**
         * Each call builds a new graph and overwrites the map entry. Later injections therefore
         * use the most recent graph.
         */
        operator fun invoke(coreProviders: CoreProviders, inAppBrowserConfig: InAppBrowserConfig): InAppBrowserComponent =
            DaggerInAppBrowserComponent.Factory().create(coreProviders, inAppBrowserConfig)
                .also { Injector.injectorMap[InAppBrowserComponent::class.java] = it }
    }
}
