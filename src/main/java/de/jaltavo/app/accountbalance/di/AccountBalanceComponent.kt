package de.jaltavo.app.accountbalance.di

import dagger.Component
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

/**
 * The account balance graph: the balance overview, the transactions list and a transaction's details.
 */
@Component(dependencies = [CoreProviders::class])
interface AccountBalanceComponent : AccountBalanceProviders, InjectedComponent {

    @Component.Factory
    interface Factory

    companion object {
        operator fun invoke(coreProviders: CoreProviders): AccountBalanceComponent = DaggerAccountBalanceComponent(coreProviders)
                .also { Injector.injectorMap[AccountBalanceComponent::class.java] = it }
    }
}
