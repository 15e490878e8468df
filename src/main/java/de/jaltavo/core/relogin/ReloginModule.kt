package de.jaltavo.core.relogin

import dagger.Module
import dagger.Provides
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.di.CoreScope
import de.jaltavo.core.user.LogoutUserInteractor

@Module
object ReloginModule {

    /**
     * No scope here, so each injection builds a new LogoutUserInteractor.
     */
    @Provides
    @JvmStatic
    fun provideLogoutUserInteractor(restApiClient: RestApiClient) = LogoutUserInteractor(restApiClient)

    /**
     * One subject for the whole graph, so every ReloginHelper hears every relogin signal.
     */
    @Provides
    @CoreScope
    @JvmStatic
    fun provideReloginSubject() = ReloginSubject()
}
