/*
 * Holds every dependency the logout sequence needs and subscribes the logout handlers to the
 * logout subject. LogoutSignalHandler and LogoutSignalErrorHandler receive this manager and read
 * its public properties, so those properties are the shared state of the sequence. The caller of
 * subscribeToLogoutSignals owns the returned Disposable. An error from the subject ends the
 * subscription, so signals after it go unhandled.
 */
package de.jaltavo.app.util

import android.app.Application
import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor
import de.jaltavo.app.database.AppDatabase
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.login.utils.SmartLockManager
import de.jaltavo.core.biometrics.interactor.DeleteBiometricsDataInteractor
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * The properties stay public because the handler classes read them directly, so changing a
 * property's visibility or type affects those handlers.
 */
class LogoutManager(
        val appDatabase: AppDatabase,
        val invalidateCacheInteractor: InvalidateCacheInteractor,
        val deleteBiometricsDataInteractor: DeleteBiometricsDataInteractor,
        val partnerContextCoordinator: PartnerContextCoordinator,
        val logoutSubject: LogoutSubject,
        val paybackServiceManager: PaybackServiceManager,
        val restApiCore: RestApiCore,
        val userManager: UserManager,
        val sharedPrefManager: SharedPrefManager,
        val application: Application,
        val errorCommand: ErrorCommand,
        val pushTokenManager: PushTokenManager,
        val transformers: Transformers,
        val smartLockManager: SmartLockManager,
        val trackerDelegate: TrackerDelegate
) {

    /**
     * Runs the logout sequence for every signal of the [logoutSubject].
     */
    fun subscribeToLogoutSignals(): Disposable =
        logoutSubject.subject.subscribeBy(
            onNext = LogoutSignalHandler(this),
            onError = LogoutSignalErrorHandler(this)
        )

    companion object {
    }
}
