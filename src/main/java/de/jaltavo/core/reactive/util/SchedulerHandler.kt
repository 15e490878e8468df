package de.jaltavo.core.reactive.util

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lets a view run its requests on the io scheduler and report on the main thread.
 */
interface SchedulerHandler {

    fun <R> Single<R>.applySchedulers(): Single<R> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
