/*
 * Builds the navigation action from the postal code entry screen to the success screen. The
 * companion factory returns a NavDirections whose action id and arguments Bundle, holding
 * StandardAuthentication under "standardAuthentication", are read by NavController.navigate.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.jaltavo.core.api.data.StandardAuthentication
import java.io.Serializable
import mx.payback.client.android.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentDirections private constructor() {
  data class NavigateToPostalRecoveryCodeSuccess(
    val standardAuthentication: StandardAuthentication
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_postal_recovery_code_success

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable wins when both interfaces apply; if neither does, the exception surfaces only
      // when getArguments runs during navigation.
      if (Parcelable::class.java.isAssignableFrom(StandardAuthentication::class.java)) {
        result.putParcelable("standardAuthentication", this.standardAuthentication as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StandardAuthentication::class.java)) {
        result.putSerializable("standardAuthentication", this.standardAuthentication as Serializable)
      } else {
        throw UnsupportedOperationException(StandardAuthentication::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun navigateToPostalRecoveryCodeSuccess(standardAuthentication: StandardAuthentication):
        NavDirections = NavigateToPostalRecoveryCodeSuccess(standardAuthentication)
  }
}
