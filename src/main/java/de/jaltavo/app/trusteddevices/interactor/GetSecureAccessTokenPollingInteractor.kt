/*
 * Polls GetSecureAccessTokenInteractor for one pending login. call() sends one request at once and
 * then one per interval. Any RestApiClient failure or stream error becomes Failed with an offline
 * or general message. The loop stops after the first result that is not PollingRequired, and
 * results are delivered on the main thread.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.MultifactorAuthentication
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.network.ConnectivityChecker
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * Asks for the access token of a pending login again and again until another device has decided
 * on it. Every answer goes to [callback] and [result]; polling ends at the first one that is not
 * [GetSecureAccessTokenInteractor.Result.PollingRequired].
 */
class GetSecureAccessTokenPollingInteractor @Inject constructor(
    private val getSecureAccessTokenInteractor: GetSecureAccessTokenInteractor,
    private val resourceHelper: ResourceHelper,
    private val getConnectivityInteractor: GetConnectivityInteractor,
) {
    /**
     * Both are read again at each tick, so they must be set before call(); a change takes effect
     * with the next request.
     */
    lateinit var multifactorAuthentication: MultifactorAuthentication
    lateinit var membershipIdentifier: String
    /**
     * Invoked on the main thread for every result, PollingRequired ones included.
     */
    var callback: (GetSecureAccessTokenInteractor.Result) -> Unit = {}

    /**
     * A PublishSubject, so a subscriber sees only results emitted after it subscribed.
     */
    private val resultSubject = PublishSubject.create<GetSecureAccessTokenInteractor.Result>()
    val result: Observable<GetSecureAccessTokenInteractor.Result> = resultSubject

    private var polling: Disposable? = null

    fun call() {
        // Disposes any running loop first, so one instance never runs two polls at once.
        cancel()
        // concatMapSingle waits for each request to finish, so requests never overlap. With the
        // 3-second interval, requests go out at 0, 3 and 6 seconds as long as each answer arrives
        // in time. takeUntil still emits the final non-pending result before completing.
        polling = Observable.interval(0, POLLING_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .concatMapSingle { getSecureAccessTokenInteractor.getSecureAccessToken(multifactorAuthentication, membershipIdentifier) }
            .map { response ->
                when (response) {
                    is RestApiClient.Result.Success -> response.value
                    is RestApiClient.Result.Failure -> GetSecureAccessTokenInteractor.Result.Failed(failureMessage())
                }
            }
            .takeUntil { it !is GetSecureAccessTokenInteractor.Result.PollingRequired }
            .onErrorReturn { GetSecureAccessTokenInteractor.Result.Failed(failureMessage()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resultSubject.onNext(it); callback(it) },
                { resultSubject.onError(it) }
            )
    }

    fun cancel() {
        polling?.dispose()
    }

    /**
     * Blocks until the connectivity state is known; Offline picks the offline message, any other
     * state the general one.
     */
    private fun failureMessage() =
        if (getConnectivityInteractor().blockingGet() is ConnectivityChecker.State.Offline) {
            resourceHelper.getString(R.string.network_error_offline)
        } else {
            resourceHelper.getString(R.string.general_error)
        }

    companion object {
        /**
         * Seconds between the ticks of Observable.interval; the first tick has no delay.
         */
        const val POLLING_INTERVAL_SECONDS = 3L
    }
}
