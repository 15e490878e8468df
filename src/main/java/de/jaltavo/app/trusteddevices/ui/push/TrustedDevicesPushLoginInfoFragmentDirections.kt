/*
 * Builds the navigation action from the push-login info screen to the pending-request list and
 * packs the requests into the argument Bundle.
 */
package de.jaltavo.app.trusteddevices.ui.push

import android.os.Bundle

import androidx.navigation.NavDirections

import de.jaltavo.core.api.data.PendingAuthorizationRequest

import mx.payback.client.android.R

class TrustedDevicesPushLoginInfoFragmentDirections private constructor() {
  data class NavigateToPendingRequests(
    val pendingRequests: Array<PendingAuthorizationRequest>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_pending_requests
  
    override fun getArguments(): Bundle {
      val args = Bundle()
      // The requests go in as a Parcelable array under the argument name the destination reads
      // them back by.
      args.putParcelableArray("pendingRequests", this.pendingRequests)
      return args
    }
  }

  companion object {
    fun navigateToPendingRequests(pendingRequests: Array<PendingAuthorizationRequest>):
        NavDirections = NavigateToPendingRequests(pendingRequests)
  }
}
