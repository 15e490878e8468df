/*
 * Dagger module that provides two data-layer objects. An InvalidateCacheInteractor is assembled
 * from shared preferences, the Application and the feed and teaser managers. A LogoutManager is
 * wired from fifteen dependencies, one of which is that same InvalidateCacheInteractor, so the
 * logout binding can only be resolved once the cache binding is available. Both methods are static
 * on the object through @JvmStatic and only forward their parameters to the constructors, without
 * caching or transforming anything.
 */
package de.jaltavo.app.di

import android.app.Application

import dagger.Module
import dagger.Provides

import de.jaltavo.app.data.feed.FeedManager
import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor
import de.jaltavo.app.data.teaser.TeaserManager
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

@Module
object DataModule
{
    // The parameter order differs from the constructor's: the Application is first here but second
    // in the InvalidateCacheInteractor call. Keep both orders in mind when editing either
    // signature, and also DataModule_ProvideInvalidateCacheInteractorFactory, which calls this
    // method positionally.
    @Provides
    @JvmStatic
    internal fun provideInvalidateCacheInteractor(
            application: Application,
            sharedPrefManager: SharedPrefManager,
            feedManager: FeedManager,
            teaserManager: TeaserManager
    ): InvalidateCacheInteractor =
            InvalidateCacheInteractor(
                    sharedPrefManager,
                    application,
                    feedManager,
                    teaserManager
            )

    // All fifteen parameters are passed positionally in their declared order. Adding or removing a
    // dependency therefore means changing this signature, the LogoutManager constructor call and
    // the positional call in DataModule_ProvideLogoutManagerFactory together.
    @Provides
    @JvmStatic
    internal fun provideLogoutManager(
            appDatabase: AppDatabase,
            invalidateCacheInteractor: InvalidateCacheInteractor,
            deleteBiometricsDataInteractor: DeleteBiometricsDataInteractor,
            partnerContextCoordinator: PartnerContextCoordinator,
            logoutSubject: LogoutSubject,
            paybackServiceManager: PaybackServiceManager,
            restApiCore: RestApiCore,
            userManager: UserManager,
            sharedPrefManager: SharedPrefManager,
            application: Application,
            errorCommand: ErrorCommand,
            pushTokenManager: PushTokenManager,
            transformers: Transformers,
            smartLockManager: SmartLockManager,
            trackerDelegate: TrackerDelegate
    ): LogoutManager =
            LogoutManager(
                    appDatabase,
                    invalidateCacheInteractor,
                    deleteBiometricsDataInteractor,
                    partnerContextCoordinator,
                    logoutSubject,
                    paybackServiceManager,
                    restApiCore,
                    userManager,
                    sharedPrefManager,
                    application,
                    errorCommand,
                    pushTokenManager,
                    transformers,
                    smartLockManager,
                    trackerDelegate
            )
}
