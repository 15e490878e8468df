/*
 * Carries out logout for a LOGOUT payload as one RxJava Completable chain on the io scheduler. The
 * chain clears local web, event and database state, invalidates the push token, logs out and
 * unloads services, sends a server logout, logs out the user, deletes the Firebase installation,
 * wipes caches and biometric keys, restarts the app task and stores a logout flag. The push token
 * and server logout steps turn errors and timeouts into success. An error in any other step skips
 * all later steps and goes to LogNestedErrorHandler.
 */
package de.jaltavo.app.util

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.support.v4.media.session.MediaSessionCompat
import de.greenrobot.event.EventBus
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.common.internal.data.network.api.model.responses.LogoutResponse
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.reactive.commands.ErrorCommand
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.completable.CompletableDefer
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import mx.payback.client.android.R
import retrofit2.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder

/**
 * LogoutManager's subscription invokes this once per payload. It starts the chain and returns
 * without waiting for it to finish.
 */
class LogoutSignalHandler(private val logoutManager: LogoutManager) : (LogoutSubject.Payload) -> Unit {

    override fun invoke(payload: LogoutSubject.Payload) {
        // Other signals do no work here and are only logged below.
        if (payload.signal == LogoutSubject.Signal.LOGOUT) {

            // CompletableFromAction runs nothing until it is subscribed, so this clearing runs on
            // the io thread as the first step of the chain.
            val clearLocalData = CompletableFromAction {
                EventBus.getDefault().removeAllStickyEvents()
                CookieManager.getInstance().removeAllCookies(null)
                WebStorage.getInstance().deleteAllData()
                logoutManager.appDatabase.clearAllTables()
            }

            // A push token invalidation that takes longer than three seconds counts as a failure
            val invalidatePushToken = logoutManager.pushTokenManager.invalidatePushToken()
                    .timeout(3, TimeUnit.SECONDS, SingleJust(RestApiClient.Result.Success(PushTokenManager.Result.Failure)))
                    .ignoreElement()
                    .onErrorResumeNext {
                        // A failed invalidation is tracked as an error event with its error code
                        // and then replaced by an empty Completable, so logout goes on.
                        val builder = ActionTrackingRequestBuilder(R.string.adb_error, logoutManager.trackerDelegate)
                        builder.setPageNameId(R.string.service_adb_overview)
                        builder.addContextData("page.errorcode", ErrorCommand.getErrorCode(it))
                        builder.send()
                        CompletableEmpty.INSTANCE
                    }

            // Each andThen step starts only after the previous one completes, so this sequence is
            // the order in which logout happens.
            val clearCompletable = clearLocalData
                    .andThen(invalidatePushToken)
                    .andThen(logoutManager.paybackServiceManager.logoutServices())
                    .andThen(logoutManager.paybackServiceManager.unloadServices())
                    .andThen(CompletableDefer {
                        // Deferred so that the token is chosen when this step runs, which is
                        // before the userManager.logout() step further down.
                        var token: String?
                        if (payload.token != null) {
                            token = payload.token
                        } else {
                            // Without a payload token, the current user's token is used instead,
                            // and only this branch writes the first-login preference.
                            val user = logoutManager.userManager.getUserOrNull()
                            logoutManager.sharedPrefManager.putString(
                                    AppConfigKeys.PAYBACK_FIRST_LOGIN.name,
                                    "do not show initial login screen  again."
                            )
                            // When there is no user the token is empty, so the blank check below
                            // skips the server call.
                            token = user?.token ?: ""
                        }
                        // For example, a token of "abc" sends a server logout, while "" or "  "
                        // skips it.
                        if (token != null && !token.isBlank()) {
                            // Falls back to an empty logout response after three seconds
                            MediaSessionCompat.applyErrorOperators(logoutManager.restApiCore.logoutUser(token), logoutManager.transformers)
                                    .timeout(3, TimeUnit.SECONDS, SingleJust(Response.success(LogoutResponse())))
                                    .onErrorResumeNext {
                                        val builder = ActionTrackingRequestBuilder(R.string.adb_error, logoutManager.trackerDelegate)
                                        builder.setPageNameId(R.string.service_adb_overview)
                                        builder.addContextData("page.errorcode", ErrorCommand.getErrorCode(it))
                                        builder.send()
                                        // Any server error is tracked with its error code and then
                                        // treated as an empty successful response, so a failed
                                        // server logout never stops the local logout.
                                        SingleJust(Response.success(LogoutResponse()))
                                    }
                                    .ignoreElement()
                        } else {
                            CompletableEmpty.INSTANCE
                        }
                    })
                    .andThen(
                            CompletableFromAction {
                                logoutManager.userManager.logout()
                            }
                    )
                    .andThen(
                            CompletableFromAction(
                                    FirebaseInstallationsRefreshAction
                            )
                    )
                    .andThen(
                            CompletableFromAction(
                                    {
                                        val application = logoutManager.application
                                        logoutManager.invalidateCacheInteractor.clearAllData()
                                        logoutManager.deleteBiometricsDataInteractor.biometricsManager.deleteKeys()
                                        logoutManager.partnerContextCoordinator.reset()
                                        // NEW_TASK is added because the intent is started from the
                                        // Application context. CLEAR_TASK removes the existing
                                        // task, so the app starts fresh at its launcher activity.
                                        val launchIntent: Intent? = application.packageManager.getLaunchIntentForPackage(application.packageName)
                                        launchIntent?.apply {
                                            addFlags(
                                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            )
                                        }
                                        application.startActivity(launchIntent)
                                    }
                            ).andThen(logoutManager.invalidateCacheInteractor.invalidateCachedData())
                    )


            // The logout flag is stored as false only after the whole clearing chain completes.
            // subscribeOn runs the work on the io scheduler, and observeOn moves only the final
            // callbacks to the main thread.
            clearCompletable
                    .andThen(logoutManager.smartLockManager.storeLogoutFlag(false))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onError = LogNestedErrorHandler,
                            onComplete = NoOpOnComplete
                    )


        }


        // Runs for every payload. For LOGOUT it usually runs before the asynchronous chain has
        // done its work.
        Timber.i("Logout signal received in Core SDK: %s", payload.toString())
    }
}
