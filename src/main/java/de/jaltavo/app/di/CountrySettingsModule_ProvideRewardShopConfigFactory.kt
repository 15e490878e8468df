package de.jaltavo.app.di

import dagger.internal.Factory

import de.jaltavo.app.rewardshop.RewardShopConfigCountrySpecific
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.navigator.Navigator

import javax.inject.Provider

class CountrySettingsModule_ProvideRewardShopConfigFactory(
    private val environmentProvider: Provider<Environment>,
    private val navigatorProvider: Provider<Navigator>
) : Factory<Any>
{
    /**
     * Declared as Factory<Any>, so callers get an untyped instance. It builds one directly on each
     * call rather than going through provideRewardShopConfig.
     */
    override fun get(): Any
    {
        return RewardShopConfigCountrySpecific(environmentProvider.get(), navigatorProvider.get())
    }
}
