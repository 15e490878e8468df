package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.trusteddevices.interactor.GetObfuscatedRecoveryContactDataInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.GetObfuscatedRecoveryContactData
import de.jaltavo.core.api.data.MultifactorAuthentication
import de.jaltavo.core.api.data.ObfuscatedMemberPostalAddress
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesAuthenticationRecoveryChoiceViewModel @Inject constructor(
    private val interactor: GetObfuscatedRecoveryContactDataInteractor,
    private val restApiErrorHandler: RestApiErrorHandler,
    private val snackbarManager: SnackbarManager,
    private val resourceHelper: ResourceHelper,
    val trackerDelegate: TrackerDelegate
) :

    BaseViewModel<TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable>() {

    /**
     * Set only by a successful load; because it is lateinit, reading it before then throws.
     */
    lateinit var obfuscatedRecoveryContactData: GetObfuscatedRecoveryContactData.Response

    var multifactorAuthentication: MultifactorAuthentication? = null

    /**
     * Carries the destination chosen by a non-success result; the success path never writes to it.
     */
    val navigateToDestinations: SingleLiveEvent<NavigateToDestinations> = SingleLiveEvent()

    /**
     * String resource id used twice: as the tracking id passed to subscribeResult, and as the page
     * name on error tracking events.
     */
    val actionTrackingId = R.string.trusted_devices_adb_request_recovery_code

    /**
     * SmsRecovery and PostalRecovery carry the contact data the next screen needs, but the load
     * below only emits CloseRecoveryFlow and PendingTokenScreen.
     */
    sealed class NavigateToDestinations {
        data class SmsRecovery(val recoveryPhoneNumber: String) : NavigateToDestinations()
        data class PostalRecovery(val obfuscatedMemberPostalAddress: ObfuscatedMemberPostalAddress) :
            NavigateToDestinations()

        object CloseRecoveryFlow : NavigateToDestinations()
        object PendingTokenScreen : NavigateToDestinations()
    }

    /**
     * Requests contact data by the authentication's authorizationRequestCode. The
     * doOnSubscribe/doFinally pair sets loading true on subscription and back to false on success,
     * error or disposal.
     */
    fun loadObfuscatedRecoveryContactData(authentication: MultifactorAuthentication) {

        addDisposable(
            // null with mask 4 leaves the optional argument at its default
            MediaSessionCompat.subscribeResult(
                applySchedulers(
                    interactor.getObfuscatedRecoveryContactDataWithAuthorizationRequestCode(authentication.authorizationRequestCode)
                        .doOnSubscribe { observable.loading = true }
                        .doFinally { observable.loading = false }
                ),
                restApiErrorHandler,
                actionTrackingId,
                null,
                {
                    // Success is tested first, so the else branch handles only the two non-success
                    // results.
                    if (it is GetObfuscatedRecoveryContactData.Result.Success) {
                        obfuscatedRecoveryContactData = it.response

                        with(obfuscatedRecoveryContactData) {
                            when {
                                // The no-contact text is chosen only when both the address and the
                                // phone are null; with a phone but no address, for example, the
                                // regular mfa_recovery_text is used.
                                recoveryPostalAddress == null && obfuscatedRecoveryContactData.recoveryPhoneNumber == null -> R.string.mfa_recovery_text_no_contactdata
                                else -> R.string.mfa_recovery_text
                            }
                        }.also {
                            observable.infoText = it
                        }

                        // The SMS text is filled only for a non-null, non-empty number, formatted
                        // into mfa_recovery_sms_text; otherwise the observable keeps its previous
                        // text, which starts empty.
                        it.response.recoveryPhoneNumber?.takeIf(String::isNotEmpty)?.let { recoveryPhoneNumber ->
                            observable.recoverySmsText =
                                resourceHelper.getString(
                                    R.string.mfa_recovery_sms_text,
                                    it.response.recoveryPhoneNumber ?: ""
                                )
                        }
                        // Each visibility flag rests on a null check alone: a row shows when its
                        // field is present and hides when it is null.
                        observable.recoverySmsTextVisibility =
                            obfuscatedRecoveryContactData.recoveryPhoneNumber != null
                        observable.recoveryPostalTextVisibility =
                            obfuscatedRecoveryContactData.recoveryPostalAddress != null
                    } else {
                        when (it) {
                            is GetObfuscatedRecoveryContactData.Result.Success -> Unit
                            is GetObfuscatedRecoveryContactData.Result.AuthorizationAlreadyApproved -> {
                                // Navigation is emitted first, then an error tracking event
                                // carrying the backend error code and this screen's page name.
                                navigateToDestinations.setValue(NavigateToDestinations.PendingTokenScreen)
                                trackerDelegate.newErrorActionTracking(it.apiError.code)
                                    .apply {
                                        setPageNameId(actionTrackingId)
                                    }.send()
                            }
                            is GetObfuscatedRecoveryContactData.Result.RecoveryFailed -> {
                                // Closes the flow, tracks the error code, and shows an error
                                // snackbar whose text BackendErrorCode.fromValue looks up from the
                                // same code.
                                navigateToDestinations.setValue(NavigateToDestinations.CloseRecoveryFlow)
                                trackerDelegate
                                    .newErrorActionTracking(it.apiError.code)
                                    .apply {
                                        setPageNameId(actionTrackingId)
                                    }.send()
                                snackbarManager.show(
                                    ShowSnackbarEvent(
                                        SnackbarType.ERROR,
                                        BackendErrorCode.fromValue(it.apiError.code).getMessage(resourceHelper)
                                    )
                                )
                            }
                        }

                    }
                },
                4
            )
        )
    }
}
