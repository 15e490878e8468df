/*
 * Dagger factory that produces a LogoutManager by resolving fifteen dependency providers and
 * routing the values through DataModule.provideLogoutManager. The constructor takes one Provider
 * for each parameter of that method, in the same order. Each get() calls every provider once and
 * passes the values positionally. No result is stored, so each get() returns whatever
 * provideLogoutManager builds from the dependencies obtained in that call. Whether those
 * dependencies are shared instances depends on how their own providers are scoped.
 */
package de.jaltavo.app.di

import android.app.Application

import dagger.internal.Factory

import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor
import de.jaltavo.app.database.AppDatabase
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.login.utils.SmartLockManager
import de.jaltavo.app.util.LogoutManager
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import javax.inject.Provider

/**
 * The fields hold Provider wrappers rather than resolved values, so no dependency is obtained when
 * this factory is constructed, only when get() runs.
 */
internal class DataModule_ProvideLogoutManagerFactory(
        private val appDatabaseProvider: Provider<AppDatabase>,
        private val invalidateCacheInteractorProvider: Provider<InvalidateCacheInteractor>,
        private val deleteBiometricsDataInteractorProvider: Provider<DeleteBiometricsDataInteractor>,
        private val partnerContextCoordinatorProvider: Provider<PartnerContextCoordinator>,
        private val logoutSubjectProvider: Provider<LogoutSubject>,
        private val paybackServiceManagerProvider: Provider<PaybackServiceManager>,
        private val restApiCoreProvider: Provider<RestApiCore>,
        private val userManagerProvider: Provider<UserManager>,
        private val sharedPrefManagerProvider: Provider<SharedPrefManager>,
        private val applicationProvider: Provider<Application>,
        private val errorCommandProvider: Provider<ErrorCommand>,
        private val pushTokenManagerProvider: Provider<PushTokenManager>,
        private val transformersProvider: Provider<Transformers>,
        private val smartLockManagerProvider: Provider<SmartLockManager>,
        private val trackerDelegateProvider: Provider<TrackerDelegate>
) : Factory<LogoutManager> {
    override fun get(): LogoutManager {
        // The provider calls run left to right, so appDatabase is resolved first and
        // trackerDelegate last. An exception from any provider ends the call before
        // provideLogoutManager is entered.
        return DataModule.provideLogoutManager(
                appDatabaseProvider.get(),
                invalidateCacheInteractorProvider.get(),
                deleteBiometricsDataInteractorProvider.get(),
                partnerContextCoordinatorProvider.get(),
                logoutSubjectProvider.get(),
                paybackServiceManagerProvider.get(),
                restApiCoreProvider.get(),
                userManagerProvider.get(),
                sharedPrefManagerProvider.get(),
                applicationProvider.get(),
                errorCommandProvider.get(),
                pushTokenManagerProvider.get(),
                transformersProvider.get(),
                smartLockManagerProvider.get(),
                trackerDelegateProvider.get()
        )
    }
}
