/*
 * Unchecks the view model's observable and sends a logout action-tracking event with shortName as
 * "product.permission" in the view model's tracking context, without touching the entitlement
 * lists or the display.
 */
package app.entitlement.actions

import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import io.reactivex.functions.Action
import mx.payback.client.android.R

class EntitlementLogoutAction(
    private val viewModel: EntitlementMissingViewModel,
    private val shortName :String
) : Action {
    override fun run() {
        viewModel.observable.setChecked(false)
        val trackingHelper = viewModel.trackingHelper
        val builder = ActionTrackingRequestBuilder(
            R.string.adb_permission_program_ewe_logout,
            trackingHelper.trackerDelegate
        )
        builder.addContextData("product.permission", shortName)
        builder.withTrackingContext(trackingHelper.trackingContext)
        builder.track()
    }
}
