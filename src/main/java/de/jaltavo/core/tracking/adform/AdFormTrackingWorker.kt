/*
 * Runs one AdForm tracking attempt as a WorkManager job. createWork hands off to
 * TrackAdFormInteractor, whose Single result tells WorkManager to succeed, retry or fail, and the
 * job runs on the IO scheduler.
 */
package de.jaltavo.core.tracking.adform

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.injector.Injector
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * A worker that performs AdForm-related tracking
 */
internal class AdFormTrackingWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    @Inject
    lateinit var trackAdFormInteractor: TrackAdFormInteractor

    /**
     * Injection runs at construction, so trackAdFormInteractor is set before createWork reads it.
     * getValue throws if no CoreComponent is registered.
     */
    init {
        (Injector.injectorMap.getValue(CoreComponent::class.java) as CoreComponent).workerInjector.inject(this)
    }

    override fun createWork(): Single<Result> = trackAdFormInteractor()

    override fun getBackgroundScheduler(): Scheduler = Schedulers.io()

    companion object {
        @JvmField
        internal val tags = listOf("ADFORM_TRACKING")
    }
}
