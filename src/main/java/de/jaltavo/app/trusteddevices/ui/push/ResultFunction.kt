/*
 * Turns each interactor result into screen state on the view model. Pending requests become
 * navigation events, an error becomes an error snackbar, and the no-requests and untrusted-device
 * cases replace the headline and info text and record a tracking page view. The class keeps no
 * state of its own and writes only through the view model it was built with.
 */
package de.jaltavo.app.trusteddevices.ui.push

import de.jaltavo.app.trusteddevices.interactor.ProcessTrustedDevicesPushInteractor
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType

import app.tracking.AppHelpers

import mx.payback.client.android.R

class ResultFunction(private val viewModel: TrustedDevicesPushLoginInfoViewModel) :
    (ProcessTrustedDevicesPushInteractor.Result)->Unit {
    override fun invoke(result: ProcessTrustedDevicesPushInteractor.Result): Unit {
        with(viewModel) {
            when (result) {
                is ProcessTrustedDevicesPushInteractor.Result.PendingAuthorization -> {

                    // Exactly one pending request navigates straight to that request; several
                    // requests go to the list destination below.
                    navigateEvents.value =
                        (TrustedDevicesPushLoginInfoViewModel.NavigateToDestinations.PendingAuthorization(result.pendingAuthorizationRequest))

                }
                is ProcessTrustedDevicesPushInteractor.Result.PendingAuthorizationList -> {
                    navigateEvents.value =
                        (TrustedDevicesPushLoginInfoViewModel.NavigateToDestinations.PendingAuthorizationList(result.pendingAuthorizationRequests))

                }
                is ProcessTrustedDevicesPushInteractor.Result.Error -> {
                    // The interactor's message is shown as it is; the headline and info text keep
                    // the loading values set by ShowLoadingConsumer, because this branch does not
                    // replace them.
                    snackbarManager.show(ShowSnackbarEvent(SnackbarType.ERROR, result.message))
                }
                ProcessTrustedDevicesPushInteractor.Result.NoOpenRequests -> {
                    // The no-requests case reuses the generic screen title as headline, as the
                    // loading state does, and changes only the info text.
                    observable.pushInfoText = resourceHelper.getString(R.string.mfa_no_pending_request)
                    observable.headline = resourceHelper.getString(R.string.mfa_screen_title)
                    AppHelpers.trackPage(
                        trackerDelegate,
                        R.string.trusted_devices_request_confirmation_no_requests,
                        trackerDelegate
                    )
                }
                ProcessTrustedDevicesPushInteractor.Result.UntrustedDevice -> {
                    // An untrusted device gets both its own text and its own headline, unlike the
                    // no-requests case.
                    observable.pushInfoText = resourceHelper.getString(R.string.mfa_push_notd_text)
                    observable.headline = resourceHelper.getString(R.string.mfa_push_notd_hl)
                    AppHelpers.trackPage(
                        trackerDelegate,
                        R.string.trusted_devices_request_confirmation_untrusted_device,
                        trackerDelegate
                    )
                }
            }
        }
    }
}
