package de.jaltavo.core.relogin

import dagger.Module
import dagger.Provides
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.user.LogoutUserInteractor

@Module
object ReloginModule {

    /**
     * No scope here, so each injection builds a new LogoutUserInteractor.
     */
    @Provides
    @JvmStatic
    fun provideLogoutUserInteractor(restApiClient: RestApiClient) = LogoutUserInteractor(restApiClient)
}
