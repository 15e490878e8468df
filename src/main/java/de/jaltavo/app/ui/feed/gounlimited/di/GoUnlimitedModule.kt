package de.jaltavo.app.ui.feed.gounlimited.di

import dagger.Module
import dagger.Provides
import de.jaltavo.app.ui.feed.gounlimited.interactor.GetGoUnlimitedPartnerInteractor
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerConfig
import de.jaltavo.core.config.RuntimeConfig
import javax.inject.Singleton

/**
 * The go unlimited partner config (filled per loyalty program by the app service) and its interactor.
 */
@Module
class GoUnlimitedModule {

    @Provides
    @Singleton
    fun provideGoUnlimitedPartnerConfig(): RuntimeConfig<GoUnlimitedPartnerConfig> = RuntimeConfig()

    @Provides
    fun provideGetGoUnlimitedPartnerInteractor(config: RuntimeConfig<GoUnlimitedPartnerConfig>) =
        GetGoUnlimitedPartnerInteractor(config)
}
