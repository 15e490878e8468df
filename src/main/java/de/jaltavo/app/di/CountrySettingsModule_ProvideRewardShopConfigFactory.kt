/*
 * Dagger factory for the RewardShopConfig binding. It holds providers for Environment and
 * Navigator and resolves both only when get() is invoked, not when the factory is created.
 */
package de.jaltavo.app.di

import dagger.internal.Factory

import de.jaltavo.app.rewardshop.RewardShopConfig
import de.jaltavo.app.rewardshop.RewardShopConfigCountrySpecific
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.navigator.Navigator

import javax.inject.Provider

class CountrySettingsModule_ProvideRewardShopConfigFactory(
    private val environmentProvider: Provider<Environment>,
    private val navigatorProvider: Provider<Navigator>
) : Factory<RewardShopConfig>
{
    /**
     * It builds one directly on each call rather than going through provideRewardShopConfig.
     */
    override fun get(): RewardShopConfig
    {
        // The country-specific class is returned as its RewardShopConfig supertype, and the
        // Environment is resolved before the Navigator because Kotlin evaluates arguments left to
        // right.
        return RewardShopConfigCountrySpecific(environmentProvider.get(), navigatorProvider.get())
    }
}
