/*
 * Holds the request list the fragment seeds from its arguments and a one-shot click event the
 * adapter fires, plus the tracker and title resource the fragment uses for page tracking on
 * resume.
 */
package de.jaltavo.app.trusteddevices.ui.management.pendingrequests

import androidx.lifecycle.MutableLiveData
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Inject
import mx.payback.client.android.R

class TrustedDevicesPendingRequestsViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<TrustedDevicesPendingRequestsViewModelObservable>() {

    val pendingRequests = MutableLiveData<List<PendingAuthorizationRequest>>()
    val requestClickedEvent = SingleLiveEvent<PendingAuthorizationRequest>()

    val titleResId = R.string.trusted_devices_adb_pending_requests_list

}
