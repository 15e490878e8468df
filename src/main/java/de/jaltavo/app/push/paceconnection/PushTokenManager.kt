/*
 * Keeps the device's Firebase push token in step with the backend and with the app's user storage.
 * Tokens read by updatePushToken enter a subject, and tokenUpdateResults compares each one with
 * the stored token, calling updateBackendPushToken only when it has changed. That method makes
 * sure a device id is persisted and sends the token along with the user's token. It then either
 * stores the push token and subscribes to the configured topics, or unsubscribes from them.
 * invalidatePushToken reuses it with a null token, then clears storage and deletes the Firebase
 * token.
 */
package de.jaltavo.app.push.paceconnection

import android.annotation.SuppressLint
import android.support.v4.media.session.MediaSessionCompat
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import de.jaltavo.app.push.topics.FirebaseTopicManager
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.storage.StorageKey
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.storage.UserStorageManager
import de.jaltavo.core.user.UserManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Takes care of reading and saving the current push token.
 *
 * [updatePushToken] reads the current Firebase token and, if it is not empty, pushes it into
 * [updatePushTokenSubject]. That stream is throttled for 5s and compared with the stored token in
 * [tokenUpdateResults]; a changed token is synced to the backend.
 */
open class PushTokenManager(
        @UserStorageManager private val storageManager: StorageManager,
        private val userManager: UserManager,
        private val restApiClient: RestApiClient,
        private val firebaseTopicManager: FirebaseTopicManager,
        private val environment: Environment
) {
    /**
     * Carries non-empty tokens from updatePushToken. A PublishSubject keeps no value, so tokens
     * pushed while tokenUpdateResults has no subscriber are lost.
     */
    private val updatePushTokenSubject = PublishSubject.create<String>()

    /**
     * Nothing is compared or sent until someone subscribes. throttleLatest passes the first token
     * at once and then at most the latest token per 5-second window, so a burst of refreshes leads
     * to few storage reads and backend calls.
     */
    val tokenUpdateResults: Observable<RestApiClient.Result<Result>> =
        updatePushTokenSubject.observeOn(Schedulers.io())
                .throttleLatest(5, TimeUnit.SECONDS, Schedulers.computation())
                .flatMap<RestApiClient.Result<Result>> {
                    storageManager.get<String>(pushTokenKey).flatMap { pair ->
                        val newToken = it
                        val oldToken = pair.value
                        // Example: a stored "abc" and a new "abc" give Success(NoChange("abc"))
                        // with no network call, while a new "xyz" goes to updateBackendPushToken.
                        // A missing stored value never equals a non-empty token, so the first
                        // token is always sent.
                        if (newToken != oldToken) updateBackendPushToken(newToken)
                        else Single.just<RestApiClient.Result<Result>>(RestApiClient.Result.Success(Result.NoChange(oldToken)))
                    }.toObservable()
                }

    /**
     * Outcomes carried inside RestApiClient.Result. UserNotLoggedInError and NoChange arrive
     * wrapped in RestApiClient.Result.Success, so callers must check the inner value and not only
     * the outer type.
     */
    sealed class Result {
        data class Success(val pushToken: String?) : Result()
        data class NoChange(val currentToken: String?) : Result()
        object UserNotLoggedInError : Result()
        object Failure : Result()
    }

    /**
     * The subscription is not kept and errors are only logged. An empty token, including the one
     * getCurrentPushToken returns for a null Firebase token, is dropped.
     */
    @SuppressLint("CheckResult")
    open fun updatePushToken() {
        getCurrentPushToken()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(
                        onError = { error -> Timber.e(error) },
                        onSuccess = {
                            if (!it.isNullOrEmpty()) {
                                updatePushTokenSubject.onNext(it)
                            }
                        }
                )
    }

    fun getCurrentPushToken(): Single<String> {
        return Single.fromCallable {
            // The Firebase lookup runs lazily, on each subscription, and updatePushToken
            // subscribes it on the io scheduler. A null token becomes an empty string.
            FirebaseInstanceId
                    .getInstance().getToken(environment.firebase.gcmSenderId, FirebaseMessaging.INSTANCE_ID_SCOPE) ?: ""
        }
    }

    fun updateBackendPushToken(newToken: String?): Single<RestApiClient.Result<Result>> {
        // When no user is logged in, nothing is sent or stored, and the answer is
        // Success(UserNotLoggedInError).
        return if (userManager.isLoggedIn()) {
            storageManager.get<String>(deviceIdKey)
                    .flatMap { storageDeviceId ->
                        storageDeviceId.value?.let { deviceId -> Single.just(deviceId) }
                                ?: with(UUID.randomUUID().toString()) {
                                    // The device id is created once and persisted. toSingleDefault
                                    // emits the new id only after the put completes, so later
                                    // calls reuse the same id.
                                    storageManager.put(deviceIdKey, this).toSingleDefault(this)
                                }
                    }.flatMap { pushDeviceId ->
                        val token = userManager.orCreateUser.token ?: ""
                        // The setPushToken result, after the storage or topic step below, passes
                        // through mapResult together with a lambda that builds
                        // Result.Success(newToken).
                        MediaSessionCompat.mapResult(
                                restApiClient.setPushToken(token, pushDeviceId, newToken)
                                        .flatMap { setPushTokenResult ->
                                            if (!newToken.isNullOrEmpty() && setPushTokenResult is RestApiClient.Result.Success) {
                                                Timber.i("Push token set to %s", setPushTokenResult)
                                                storageManager.put(pushTokenKey, newToken)
                                                        .andThen(Completable.fromAction {
                                                            firebaseTopicManager.environment.firebase.pushTopics.forEach {
                                                                FirebaseMessaging.getInstance().subscribeToTopic(it)
                                                            }
                                                        })
                                                        .toSingleDefault(setPushTokenResult)
                                            } else Completable.fromAction(SaveAndUpdateSubscriptionsAction(this))
                                                    .toSingleDefault(setPushTokenResult)
                                        }
                        ) { Result.Success(newToken) }
                    }
        } else {
            Single.just<RestApiClient.Result<Result>>(RestApiClient.Result.Success(Result.UserNotLoggedInError))
        }
    }

    /**
     * Clears the token at the backend (leaving the push topics), then in the storage and, after a
     * success, at Firebase.
     */
    fun invalidatePushToken(): Single<RestApiClient.Result<Result>> =
        updateBackendPushToken(null)
            .flatMap(InvalidatePushTokenMapper(this))
            .doOnSuccess(InvalidatePushTokenConsumer(this))

    private class InvalidatePushTokenMapper(private val manager: PushTokenManager) : Function<RestApiClient.Result<Result>, Single<RestApiClient.Result<Result>>> {
        override fun apply(result: RestApiClient.Result<Result>): Single<RestApiClient.Result<Result>> {
            // Removes the stored token whatever the backend result was, then passes that result on
            // unchanged.
            return manager.storageManager.remove(pushTokenKey).toSingleDefault(result)
        }
    }

    private class InvalidatePushTokenConsumer(private val manager: PushTokenManager) : Consumer<RestApiClient.Result<Result>> {
        override fun accept(result: RestApiClient.Result<Result>) {
            // Example: with no user logged in, updateBackendPushToken yields
            // Success(UserNotLoggedInError), so the stored token is removed but the Firebase token
            // is kept. Only an inner Result.Success deletes it.
            if (result is RestApiClient.Result.Success) {
                val resultValue = result.value
                if (resultValue is Result.Success) {
                    FirebaseInstanceId.getInstance().deleteToken(manager.environment.firebase.gcmSenderId, FirebaseMessaging.INSTANCE_ID_SCOPE)
                }
            }
        }
    }

    private class SaveAndUpdateSubscriptionsAction(private val manager: PushTokenManager) : Action {
        override fun run() {
            // Runs when the token was not stored, and unsubscribes from each topic in the topic
            // manager's environment.
            manager.firebaseTopicManager.environment.firebase.pushTopics.forEach {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(it)
            }
        }
    }

    companion object {
        /**
         * Keys in user storage: the last token the backend accepted, and the generated device id
         * sent with each update.
         */
        private val pushTokenKey = StorageKey("PAYBACK_PUSH_TOKEN", false)
        private val deviceIdKey = StorageKey("PAYBACK_DEVICE_ID", false)
    }
}
