/*
 * Subscribes to push token update results and starts a token update only when the subscription is
 * made, so results from that update reach the logging subscriber.
 */
package de.jaltavo.app.initializer

import android.annotation.SuppressLint
import de.jaltavo.app.App
import de.jaltavo.app.push.paceconnection.PushTokenManager
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * This [Initializer] initializes the push tokens.
 */
class PushInitializer(
    private val pushTokenManager: PushTokenManager
) : Initializer() {

    /**
     * The returned Disposable is dropped, so the subscription stays active as long as the stream
     * does.
     */
    @SuppressLint("CheckResult")
    override fun onInitialize(app: App) {
        pushTokenManager.tokenUpdateResults.doOnSubscribe {
            pushTokenManager.updatePushToken()
        }.subscribeBy(
            onError = { Timber.e(it, "Error while setting push token") },
            onNext = { Timber.i("Push token update status: $it") }
        )
    }
}
