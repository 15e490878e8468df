package de.jaltavo.core.network

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class NetworkModule {

    @Module
    internal companion object {
        /**
         * Singleton scope keeps one ConnectivityService per component. That also means only one
         * system network callback or receiver is registered.
         */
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
    }
}
