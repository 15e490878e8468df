/*
 * Builds the backup-overview view model, taking one value from each provider per get call. The
 * observable is not a constructor argument, so it is assigned after construction, and the view
 * model's onPropertyChangedCallback is registered on it before the instance is returned, wiring
 * property changes back to the view model.
 */
package de.jaltavo.app.trusteddevices.ui.backup.overview

import dagger.internal.Factory
import de.jaltavo.app.trusteddevices.interactor.GetMfaDashboardInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Provider

class TrustedDevicesBackupOverviewViewModel_Factory(
    private val interactorProvider: Provider<GetMfaDashboardInteractor>,
    private val errorHandlerProvider: Provider<RestApiErrorHandler>,
    private val trackerProvider: Provider<TrackerDelegate>,
    private val observableProvider: Provider<TrustedDevicesBackupOverviewViewModelObservable>
) : Factory<TrustedDevicesBackupOverviewViewModel> {
    override fun get(): TrustedDevicesBackupOverviewViewModel =
        TrustedDevicesBackupOverviewViewModel(
            interactorProvider.get(),
            errorHandlerProvider.get(),
            trackerProvider.get()
        ).apply {
            // hand the view model's callback to the observable
            observable = observableProvider.get().also { me -> me.addOnPropertyChangedCallback(onPropertyChangedCallback) }
        }
}
