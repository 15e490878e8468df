/*
 * Navigation action to the summary, which passes the phone number in a Bundle under the key
 * "phoneNumber", so the destination has to read it under that same key.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.phone

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.payback.client.android.R

class TrustedDevicesPhoneFragmentDirections private constructor() {
  data class NavigateToSummary(
    val phoneNumber: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_summary

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      return result
    }
  }

  companion object {
  }
}
