/*
 * Builds a TrustedDevicesApprovalAcceptViewModel for Dagger. Each get() takes a tracker delegate
 * from its provider and passes it to the constructor. It then assigns an observable and registers
 * the view model's callback on it.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept

import dagger.internal.Factory
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class TrustedDevicesApprovalAcceptViewModel_Factory(
        val trackerDelegateProvider: Provider<TrackerDelegate>,
        val observableProvider: Provider<TrustedDevicesApprovalAcceptViewModelObservable>
) : Factory<TrustedDevicesApprovalAcceptViewModel> {
    override fun get(): TrustedDevicesApprovalAcceptViewModel {
        val trustedDevicesApprovalAcceptViewModel = TrustedDevicesApprovalAcceptViewModel(trackerDelegateProvider.get())
        val viewModelObservable = observableProvider.get()
        trustedDevicesApprovalAcceptViewModel.observable = viewModelObservable
        // Registration follows the assignment, so the returned view model is already listening to
        // its observable.
        viewModelObservable.addOnPropertyChangedCallback(trustedDevicesApprovalAcceptViewModel.onPropertyChangedCallback)
        return trustedDevicesApprovalAcceptViewModel
    }
}
