package de.jaltavo.app.account.di

import dagger.Component
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

/**
 * The account graph: my account, change data, change secret, legal and the logout dialog.
 */
@Component(dependencies = [CoreProviders::class])
interface AccountComponent : AccountProviders, InjectedComponent {

    @Component.Factory
    interface Factory

    companion object {
        operator fun invoke(coreProviders: CoreProviders): AccountComponent = DaggerAccountComponent(coreProviders, null)
                .also { Injector.injectorMap[AccountComponent::class.java] = it }
    }
}
