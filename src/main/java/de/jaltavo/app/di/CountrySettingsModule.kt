/*
 * Dagger module that builds a RewardShopConfigCountrySpecific by passing the injected Environment
 * and Navigator straight to its constructor, in that order.
 */
package de.jaltavo.app.di

import dagger.Module
import dagger.Provides

import de.jaltavo.app.rewardshop.RewardShopConfigCountrySpecific
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.navigator.Navigator

@Module
object CountrySettingsModule
{
    @Provides
    fun provideRewardShopConfig(
        environment: Environment,
        navigator: Navigator
    ): RewardShopConfigCountrySpecific = RewardShopConfigCountrySpecific(
        environment,
        navigator
    )
}
