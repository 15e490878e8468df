/*
 * Describes the navigation action from the success screen to confirm-deactivation as a
 * NavDirections value. The fragment builds NavigateToConfirmDeactivation and passes it to
 * navigate, which reads the action id and the argument bundle from it.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.jaltavo.core.api.data.StandardAuthentication
import mx.payback.client.android.R
import java.io.Serializable

/**
 * The private constructor leaves the nested action class as the only usable part.
 */
class TrustedDevicesAuthenticationRecoverySuccessFragmentDirections private constructor() {
  data class NavigateToConfirmDeactivation(
    val standardAuthentication: StandardAuthentication?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_confirm_deactivation

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type that implements both is stored with
      // putParcelable, under the same key that fromBundle reads.
      if (Parcelable::class.java.isAssignableFrom(StandardAuthentication::class.java)) {
        result.putParcelable("standardAuthentication", this.standardAuthentication as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(StandardAuthentication::class.java)) {
        result.putSerializable("standardAuthentication", this.standardAuthentication as Serializable?)
      } else {
        throw UnsupportedOperationException(StandardAuthentication::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object
}
