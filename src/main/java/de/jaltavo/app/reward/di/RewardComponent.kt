/*
 * Declares the reward graph on top of CoreProviders. invoke builds it from the given core
 * providers and records it in Injector.injectorMap under RewardComponent for later lookup.
 */
package de.jaltavo.app.reward.di

import dagger.Component
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.di.injector.Injector

/**
 * The reward graph: the reward drawer shown in the account balance screen.
 */
@Component(dependencies = [CoreProviders::class])
interface RewardComponent : RewardProviders, InjectedComponent {

    @Component.Factory
    interface Factory

    companion object {
        operator fun invoke(coreProviders: CoreProviders): RewardComponent = DaggerRewardComponent(coreProviders)
                .also { Injector.injectorMap[RewardComponent::class.java] = it }
    }
}
