/*
 * Drives the dialog that confirms removing a trusted device. onInitialized stores the device
 * identifier and loads the stored trusted device item, and deregisterDevice later sends both to
 * the deregistration interactor. A success invalidates the MFA dashboard cache before the
 * snackbar, the Finish event and the tracking. A failure emits Finish at once and is passed to the
 * subscriber with the REST error handler.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.remove

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.trusteddevices.interactor.DeregisterTrustedDeviceInteractor
import de.jaltavo.app.trusteddevices.interactor.GetStoredTrustedDeviceInteractor
import de.jaltavo.app.trusteddevices.interactor.InvalidateMfaDashboardCacheInteractor
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.DeregisterTrustedDevice
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber
import mx.payback.client.android.R

/** The view model for the dialog that confirms the trusted device removal. */
class TrustedDevicesConfirmDeregisterViewModel @Inject internal constructor(
    private val getStoredTrustedDeviceInteractor: GetStoredTrustedDeviceInteractor,
    private val deregisterTrustedDeviceInteractor: DeregisterTrustedDeviceInteractor,
    private val invalidateMfaDashboardCache: InvalidateMfaDashboardCacheInteractor,
    private val restApiErrorHandler: RestApiErrorHandler,
    private val snackbarManager: SnackbarManager,
    private val resourceHelper: ResourceHelper,
    private val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesConfirmDeregisterViewModelObservable>() {

    /** This event notifies about the need to navigate away.  */
    val navigationEvents = SingleLiveEvent<NavigateToDestinations>()

    /** The text resource for the confirm deregistration popup. */
    val removeDevicePopupTextRes =
        R.string.trusted_devices_adb_device_management_remove_device_popup

    /** Used to send a request for a device deregistration. */
    fun deregisterDevice() {
        // Reading deviceIdentifier throws UninitializedPropertyAccessException if onInitialized
        // has not run. trustedDeviceItem is still null if the storage read has not finished,
        // failed or found nothing.
        val apiSingle = deregisterTrustedDeviceInteractor(deviceIdentifier, trustedDeviceItem)
            .flatMap { it: RestApiClient.Result<DeregisterTrustedDevice.Result> ->
                when (it) {
                    is RestApiClient.Result.Success<*> -> invalidateMfaDashboardCache().toSingleDefault(it)
                    is RestApiClient.Result.Failure -> {
                        // On failure the dialog closes right here through postValue, which
                        // LiveData accepts from any thread. On success, toSingleDefault re-emits
                        // the same result once the cache invalidation completes.
                        navigationEvents.postValue(NavigateToDestinations.Finish)
                        // Re-emitted unchanged so the subscriber below still receives the failure.
                        Single.just(it)
                    }
                }
            }
        // The onSuccess block shows the snackbar, closes the dialog with setValue and sends the
        // removal action tracking.
        addDisposable(
            MediaSessionCompat.subscribeResult(
                applySchedulers(apiSingle),
                restApiErrorHandler,
                removeDevicePopupTextRes,
                onSuccess = {
                    snackbarManager.show(
                        ShowSnackbarEvent(
                            SnackbarType.SUCCESS,
                            resourceHelper.getString(R.string.mfa_mgmt_listdevices_delete_success)
                        )
                    )
                    navigationEvents.setValue(NavigateToDestinations.Finish)
                    trackerDelegate.newActionTracking(R.string.trusted_devices_adb_device_removed_action).apply {
                        // Same resource id as the page tracked in onResume.
                        setPageNameId(removeDevicePopupTextRes)
                    }.send()
                }
            )
        )
    }

    /**
     * Takes the device to deregister and looks up whether it is this device's own enrolment.
     */
    fun onInitialized(deviceIdentifier: String) {
        // Stored before the lookup so deregisterDevice can use it even if the lookup fails.
        this.deviceIdentifier = deviceIdentifier
        // A failed read is only logged and leaves trustedDeviceItem unchanged. A successful one
        // overwrites it with the result's value, which may be null.
        addDisposable(
            applySchedulers(getStoredTrustedDeviceInteractor.forDevice(deviceIdentifier))
                .subscribe({ trustedDeviceItem = it.value }, { Timber.e(it, "Could not read the stored trusted device") })
        )
    }

    /**
     * Runs on every resume, not only the first.
     */
    fun onResume() {
        trackerDelegate.trackPage(removeDevicePopupTextRes)
    }

    /** The identifier of the device to deregister. */
    lateinit var deviceIdentifier: String

    /** The trusted device item loaded from storage. */
    var trustedDeviceItem: TrustedDevicesRepository.TrustedDeviceItem? = null

    /** The list of possible destinations to navigate to. */
    sealed class NavigateToDestinations {
        /** The destination to close the dialog. */
        object Finish : NavigateToDestinations()
    }

}
