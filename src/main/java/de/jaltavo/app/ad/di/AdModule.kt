package de.jaltavo.app.ad.di

import dagger.Module
import de.jaltavo.app.ad.AdConfig
import de.jaltavo.app.ad.interactor.IsAdEnabledInteractor
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor

/**
 * The ad graph's bindings; the others are built by their factories directly.
 */
@Module
class AdModule {

    fun provideIsAdEnabledInteractor(
        isFeatureEnabledInteractor: IsFeatureEnabledInteractor,
        adConfig: RuntimeConfig<AdConfig>
    ): IsAdEnabledInteractor = IsAdEnabledInteractor(isFeatureEnabledInteractor, adConfig)
}
