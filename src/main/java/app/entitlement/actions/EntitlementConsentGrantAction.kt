/*
 * Unchecks the view model's observable, removes the displayed entitlement's short name from either
 * the program list or the other list, then finishes the screen once both lists are empty or
 * refreshes the display otherwise, and finally sends a consent-grant action-tracking event in the
 * view model's tracking context. The removed name comes from displayGroupType, while the tracked
 * "product.permission" value is the constructor's shortName.
 */
package app.entitlement.actions

import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import io.reactivex.functions.Action
import mx.payback.client.android.R

class EntitlementConsentGrantAction(
    private val viewModel: EntitlementMissingViewModel,
    private val shortName: String
) : Action {
    override fun run() {
        viewModel.observable.setChecked(false)
        viewModel.observable.displayGroupType.let { displayGroupType ->
            displayGroupType.entitlementShortName.let {
                // The group match ignores case, so "program" or "Program" also selects
                // programEntitlements, and any other group value falls through to
                // otherEntitlements.
                if("PROGRAM".equals(displayGroupType.entitlementGroup, true)){
                    viewModel.programEntitlements.remove(it)
                } else {
                    viewModel.otherEntitlements.remove(it)
                }
            }
        }

        if(viewModel.programEntitlements.isEmpty() && viewModel.otherEntitlements.isEmpty()){
            viewModel.finishEvent.call()
        } else {
            viewModel.updateDisplay()
        }

        val trackingHelper = viewModel.trackingHelper
        val builder = ActionTrackingRequestBuilder(
            R.string.adb_permission_program_ewe_consentgrant,
            trackingHelper.trackerDelegate
        )
        builder.addContextData("product.permission", shortName)
        builder.withTrackingContext(trackingHelper.trackingContext)
        builder.track()
    }
}
