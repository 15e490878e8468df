/*
 * Gives the two NavDirections used after a decision; each one carries only an action id and no
 * arguments.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import mx.payback.client.android.R

class TrustedDevicesAuthenticateConfirmFragmentDirections private constructor() {
  companion object {
    fun navigateToAccept(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_accept)

    fun navigateToDeny(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_deny)
  }
}
