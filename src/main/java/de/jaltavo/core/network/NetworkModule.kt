/*
 * Dagger module providing the connectivity classes and HttpClientProvider as singletons. Most
 * bindings are static companion providers; the ConnectivityChecker binding is an instance method
 * on the open module, so a subclass can override it.
 */
package de.jaltavo.core.network

import android.app.Application
import dagger.Module
import dagger.Provides
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import de.jaltavo.core.network.interactor.GetConnectivityStreamInteractor
import javax.inject.Singleton

@Module
open class NetworkModule {

    @Module
    internal companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun provideConnectivityService(
            application: Application,
            connectivityChecker: ConnectivityChecker
        ) = ConnectivityService(
            application,
            connectivityChecker
        )

        @Provides
        @Singleton
        @JvmStatic
        fun provideHttpClientProvider() = HttpClientProvider()

        @Provides
        @Singleton
        @JvmStatic
        fun provideGetConnectivityInteractor(connectivityChecker: ConnectivityChecker) = GetConnectivityInteractor(connectivityChecker)

        @Provides
        @Singleton
        @JvmStatic
        fun provideGetConnectivityStreamInteractor(connectivityService: ConnectivityService) =
            GetConnectivityStreamInteractor(connectivityService)
    }

    /**
     * The checker's constructor is internal, so it is built here; the service and the single-shot
     * interactor both receive this same singleton.
     */
    @Provides
    @Singleton
    fun provideConnectivityChecker(application: Application) = ConnectivityChecker(application)
}
