package de.jaltavo.app.data.force

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import android.support.v4.media.session.MediaSessionCompat

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.GetForceUpdateConfiguration
import de.jaltavo.core.cache.NetworkCache

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import mx.payback.client.android.R

import timber.log.Timber

/**
 * On each ON_START it requests the force-update configuration, runs it through
 * ForceUpdateConfigConverter, and launches ForceUpdateActivity when an entry matches. ON_STOP
 * clears the in-flight request, so nothing is launched while the app is in the background. Work is
 * subscribed on the io scheduler, and the result is handled on the main thread.
 */
class ForceUpdateManager(
    private val application: Application,
    private val restApiClient: RestApiClient,
    private val restApiErrorHandler: RestApiErrorHandler
) : LifecycleObserver {
    private val disposables = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        // clear, unlike dispose, leaves the container usable for the next ON_START.
        disposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        // Only the creation of the Single is synchronized; subscribing happens outside the lock.
        val single = synchronized(this) {
            // strategies are tried in this order
            restApiClient.getForceUpdateConfiguration(
                listOf(
                    NetworkCache.Strategy.Cache(),
                    NetworkCache.Strategy.Network(),
                    NetworkCache.Strategy.Cache(true)
                )
            )
        }
        // The returned disposable is kept so onEnterBackground can cancel it.
        disposables.add(
            MediaSessionCompat.subscribeResult(
                single
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
                restApiErrorHandler,
                R.string.adb_welcome_force_update,
                null,
                { result: GetForceUpdateConfiguration.Result ->
                    val data = ForceUpdateConfigConverter.fromJsonFile(application, result.response)
                    if (data is ForceUpdateConfigConverter.Result.Success) {
                        // Started with the Application context, which is why the starter adds
                        // FLAG_ACTIVITY_NEW_TASK.
                        ForceUpdateActivity.startForceUpdateActivity(
                            application,
                            data.forceUpdateAndroid
                        )
                    } else if (data is ForceUpdateConfigConverter.Result.NotFound) {
                        // NotFound means no entry matched this device and app version, so no
                        // dialog is shown.
                        Timber.d("Not possible to parse force update file")
                    }
                },
                4
            )
        )
    }
}
