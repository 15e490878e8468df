/*
 * Saves the recovery phone number typed into the observable and reports the outcome to the
 * fragment. The update interactor's result is chained with invalidation of the MFA dashboard cache
 * on success. The observable's loading and Next state is toggled around the request, and the
 * result is handed to subscribeResult together with the error handler and the page title resource.
 * On success it emits EnrollmentSummary; on an invalid number it sends error tracking and sets
 * field error text.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.phone

import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.StringRes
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

class TrustedDevicesPhoneViewModel @Inject constructor(
    val isValidPhoneNumberInteractor: IsValidPhoneNumberInteractor,
    private val updateRecoveryPhoneNumberInteractor: UpdateRecoveryPhoneNumberInteractor,
    private val invalidateMfaDashboardCacheInteractor: InvalidateMfaDashboardCacheInteractor,
    private val restApiErrorHandler: RestApiErrorHandler,
    val trackerDelegate: TrackerDelegate,
    private val resourceHelper: ResourceHelper
) : BaseViewModel<TrustedDevicesPhoneViewModelObservable>() {

    /**
     * Written only after a successful update; the fragment observes it and navigates to the
     * summary.
     */
    val navigateToDestinations = SingleLiveEvent<NavigateToDestinations>()

    @StringRes
    val recoveryPhoneTitleRes: Int = R.string.trusted_devices_adb_mfa_setup_recovery_phone

    fun saveRecoveryPhoneNumber() {
        addDisposable(
            MediaSessionCompat.subscribeResult(updateRecoveryPhoneNumberInteractor.updateRecoveryPhoneNumber(observable.phoneText)
                .flatMap { it: RestApiClient.Result<UpdateRecoveryPhoneNumber.Result> ->
                    // the dashboard cache is only invalidated after a successful update
                    if (it is RestApiClient.Result.Success<*> && it.value is UpdateRecoveryPhoneNumber.Result.Success) {
                        // toSingleDefault(it) passes the original result on only after the
                        // invalidation completes, so navigation follows the cache invalidation; if
                        // the invalidation errors, the Single errors instead of emitting.
                        invalidateMfaDashboardCacheInteractor()
                            .toSingleDefault(it)
                    } else {
                        Single.just(it)
                    }
                }
                .applySchedulers()
                .doOnSubscribe {
                    // Before the request starts, this hides the keyboard, clears any earlier error
                    // and disables Next while loading.
                    observable.run {
                        showSoftKeyboard = false
                        phoneErrorText = null
                        loading = true
                        nextButtonEnabled = false
                    }
                }
                .doAfterTerminate {
                    // doAfterTerminate runs after both success and error, so Next is enabled again
                    // even when the number was rejected.
                    observable.run {
                        loading = false
                        nextButtonEnabled = true
                    }
                }
                , restApiErrorHandler, recoveryPhoneTitleRes) {
                    // Result variants other than these two cause no change from this lambda.
                    when (it) {
                        is UpdateRecoveryPhoneNumber.Result.Success -> {
                            navigateToDestinations.value = NavigateToDestinations.EnrollmentSummary(
                                phoneNumber = checkNotNull(observable.phoneText)
                            )
                        }
                        is UpdateRecoveryPhoneNumber.Result.InvalidPhoneNumber -> {
                            trackerDelegate.newErrorActionTracking(it.apiError.code)
                                .apply { setPageNameId(recoveryPhoneTitleRes) }
                                .send()
                            // The error stays until phoneText changes, because the observable's
                            // onChanged clears it.
                            observable.phoneErrorText = resourceHelper.getString(R.string.mfa_phone_field_validationerror)
                        }
                    }
                }
        )
    }

    sealed class NavigateToDestinations {
        data class EnrollmentSummary(
            val phoneNumber: String
        ) : NavigateToDestinations()
    }
}
