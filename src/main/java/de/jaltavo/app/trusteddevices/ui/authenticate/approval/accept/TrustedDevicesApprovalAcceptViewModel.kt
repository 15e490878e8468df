/*
 * Supplies the accept screen with its tracking delegate, the confirmation message resource and a
 * one-shot event that the fragment answers by finishing its activity.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept

import androidx.annotation.StringRes
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Inject
import kotlin.Unit
import mx.payback.client.android.R

class TrustedDevicesApprovalAcceptViewModel @Inject constructor(
        val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesApprovalAcceptViewModelObservable>() {

    /**
     * Annotated as a string resource id so lint can check uses that take it as text.
     */
    @StringRes
    val messageId = R.string.trusted_devices_adb_request_confirmation_confirmed
    val confirmationEvent = SingleLiveEvent<Unit>()
}
