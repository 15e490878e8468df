/*
 * Maps the outcome of adding the current device as trusted onto the summary view model. On success
 * it sends an action-tracking event and then emits the Success navigation; on an error it only
 * publishes the message for the fragment to show.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.summary

import app.tracking.AppHelpers
import de.jaltavo.app.trusteddevices.interactor.AddCurrentDeviceAsTrustedInteractor
import mx.payback.client.android.R

class ConfirmClickedResultHandler(
    private val model: TrustedDevicesSummaryViewModel
) : (AddCurrentDeviceAsTrustedInteractor.Result) -> Unit {

    override fun invoke(result: AddCurrentDeviceAsTrustedInteractor.Result) {
        when (result) {
            AddCurrentDeviceAsTrustedInteractor.Result.Success -> {
                with(model) {
                    val builder = AppHelpers.newActionTracking(
                        trackerDelegate,
                        R.string.trusted_devices_adb_mfa_activated_action,
                        trackerDelegate
                    )
                    builder.setPageNameId(summaryTextResId)
                    builder.send()
                    // The navigation event is set after the tracking event is built and sent, so
                    // tracking comes first on success.
                    navigateToDestinations.setValue(TrustedDevicesSummaryViewModel.NavigateToDestinations.Success)
                }
            }
            is AddCurrentDeviceAsTrustedInteractor.Result.Error -> model.errorMessage.setValue(result.message)
        }
    }
}
