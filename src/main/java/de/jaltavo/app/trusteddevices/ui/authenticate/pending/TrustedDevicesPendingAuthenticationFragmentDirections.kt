/*
 * Describes the navigation action from the pending screen to the recovery flow, carrying the
 * authentication and the membership identifier. getArguments writes the authentication under the
 * same keys that fromBundle reads. It uses Parcelable when the type allows it, falls back to
 * Serializable otherwise, and throws if neither applies.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.pending

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.jaltavo.core.api.data.MultifactorAuthentication
import java.io.Serializable
import mx.payback.client.android.R

class TrustedDevicesPendingAuthenticationFragmentDirections private constructor() {
  data class NavigateToRecoveryFlow(
    val multifactorAuthentication: MultifactorAuthentication,
    val membershipIdentifier: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_recovery_flow

    /**
     * The casts below are only reached after the matching runtime type check.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // When a type implements both interfaces, Parcelable wins because it is checked first.
      if (Parcelable::class.java.isAssignableFrom(MultifactorAuthentication::class.java)) {
        result.putParcelable("multifactorAuthentication", this.multifactorAuthentication as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MultifactorAuthentication::class.java)) {
        result.putSerializable("multifactorAuthentication", this.multifactorAuthentication as
            Serializable)
      } else {
        throw UnsupportedOperationException(MultifactorAuthentication::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("membershipIdentifier", this.membershipIdentifier)
      return result
    }
  }

  companion object
}
