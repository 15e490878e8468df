/*
 * Sends the phone number typed into the bound observable to the server as the new recovery number.
 * It then turns the outcome into field state, tracking events and a navigation event.
 * submitRecoveryPhoneNumber builds an RxJava Single from the update interactor. That Single clears
 * the MFA dashboard cache only when the server accepts the number, and it toggles loading and the
 * save button around the request. The result is dispatched through
 * MediaSessionCompat.subscribeResult together with restApiErrorHandler.
 */
package de.jaltavo.app.trusteddevices.ui.backup.phone

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.trusteddevices.interactor.InvalidateMfaDashboardCacheInteractor
import de.jaltavo.app.trusteddevices.interactor.IsValidPhoneNumberInteractor
import de.jaltavo.app.trusteddevices.interactor.UpdateRecoveryPhoneNumberInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.UpdateRecoveryPhoneNumber
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import io.reactivex.Single
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesEditPhoneViewModel @Inject constructor(
    private val isValidPhoneNumberInteractor: IsValidPhoneNumberInteractor,
    private val restApiErrorHandler: RestApiErrorHandler,
    private val updateRecoveryPhoneNumberInteractor: UpdateRecoveryPhoneNumberInteractor,
    private val resourceHelper: ResourceHelper,
    private val invalidateMfaDashboardCacheInteractor: InvalidateMfaDashboardCacheInteractor,
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesEditPhoneViewModelObservable>() {

    /**
     * Set only after a successful update, carrying the localized success message for the backup
     * overview.
     */
    val navigateToDestinations = SingleLiveEvent<NavigateToDestinations>()

    /**
     * Serves as the page name for both tracking events and is also passed to subscribeResult.
     */
    val titleResourceId = R.string.trusted_devices_adb_settings_recovery_phone_edit

    fun submitRecoveryPhoneNumber() {
        // The text goes out exactly as typed; the wrapped result is either a transport Success
        // holding an UpdateRecoveryPhoneNumber.Result or a Failure.
        val single = updateRecoveryPhoneNumberInteractor.updateRecoveryPhoneNumber(observable.phoneText)
            .flatMap { result ->
                when (result) {
                    is RestApiClient.Result.Success -> {
                        // toSingleDefault turns the cache-clearing Completable back into the same
                        // result, so every branch emits one type; an error from the invalidation
                        // makes the whole Single fail.
                        if (result.value is UpdateRecoveryPhoneNumber.Result.Success) {
                            // invalidate the MFA Dashboard cache only on success
                            invalidateMfaDashboardCacheInteractor().toSingleDefault(result)
                        } else {
                            // A rejected number keeps the cached dashboard, since nothing on the
                            // server changed.
                            Single.just(result)
                        }
                    }
                    is RestApiClient.Result.Failure -> Single.just(result)
                }
            }
            .doOnSubscribe {
                // These run on subscription, which happens inside subscribeResult, so stale error
                // text disappears as the request starts.
                observable.phoneErrorText = null
                observable.showSoftKeyboard = false
                observable.loading = true
                // Keeping the button disabled during the request prevents a second submit from
                // overlapping the first.
                observable.saveButtonEnabled = false
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the form always becomes
                // usable again.
                observable.loading = false
                // This re-enables saving regardless of the last onPhoneNumberValidated result.
                observable.saveButtonEnabled = true
            }
        // Registering with the base view model keeps the subscription's lifetime tied to it.
        addDisposable(
            // errors go to restApiErrorHandler; the trailing 4 is the default-argument mask
            MediaSessionCompat.subscribeResult(
                applySchedulers(single),
                restApiErrorHandler,
                titleResourceId,
                null,
                { result: UpdateRecoveryPhoneNumber.Result ->
                    when (result) {
                        is UpdateRecoveryPhoneNumber.Result.Success -> {
                            trackerDelegate.newActionTracking(R.string.trusted_devices_adb_device_recovery_phone_changed_action)
                                .apply { setPageNameId(titleResourceId) }
                                .send()
                            // The value assignment means the event is posted from the thread the
                            // subscription delivers on.
                            navigateToDestinations.value = NavigateToDestinations.BackupOverview(
                                resourceHelper.getString(R.string.mfa_mgmt_editphone_success)
                            )
                        }
                        is UpdateRecoveryPhoneNumber.Result.InvalidPhoneNumber -> {
                            trackerDelegate.newErrorActionTracking(result.apiError.code)
                                .apply { setPageNameId(titleResourceId) }
                                .send()
                            // The phoneText change callback clears this again as soon as the user
                            // edits the field.
                            observable.phoneErrorText =
                                resourceHelper.getString(R.string.mfa_phone_field_validationerror)
                        }
                    }
                },
                4
            )
        )
    }

    sealed class NavigateToDestinations {
        data class BackupOverview(val successMessage: String) : NavigateToDestinations()
    }
}
