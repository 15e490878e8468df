/*
 * Builds CouponFilterViewModel for Dagger. The tracker goes to the constructor, and the observable
 * from the second provider is attached afterwards through injectObservable.
 */
package de.jaltavo.app.coupon.ui.filter

import dagger.internal.Factory

import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Provider

class CouponFilterViewModel_Factory(
    val trackerProvider: Provider<TrackerDelegate>,
    val observableProvider: Provider<CouponFilterViewModelObservable>
) : Factory<CouponFilterViewModel> {

    override fun get(): CouponFilterViewModel {
        val instance = CouponFilterViewModel(trackerProvider.get())
        instance.injectObservable(observableProvider.get())
        return instance
    }
}
