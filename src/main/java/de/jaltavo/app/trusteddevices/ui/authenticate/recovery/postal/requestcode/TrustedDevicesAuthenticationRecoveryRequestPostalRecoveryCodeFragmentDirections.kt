/*
 * Describes the navigation action to the postal code entry screen. getArguments packs the
 * authentication object and the membership identifier into a Bundle under their argument names.
 * The object is written through the first of Parcelable or Serializable that its class implements.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.jaltavo.core.api.data.MultifactorAuthentication
import mx.payback.client.android.R
import java.io.Serializable

/**
 * The private constructor and empty companion leave no instances; only the nested action class is
 * used.
 */
public class TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentDirections private
    constructor() {
  public companion object

  public data class NavigateToPostalRecoveryCodeEntry(
    public val multifactorAuthentication: MultifactorAuthentication,
    public val membershipIdentifier: String,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.navigate_to_postal_recovery_code_entry

    /**
     * The casts below are reached only after the matching isAssignableFrom check, so the
     * compile-time cast warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MultifactorAuthentication::class.java)) {
          result.putParcelable("multifactorAuthentication", this.multifactorAuthentication as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultifactorAuthentication::class.java))
            {
          result.putSerializable("multifactorAuthentication", this.multifactorAuthentication as
              Serializable)
        } else {
          throw UnsupportedOperationException(MultifactorAuthentication::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // membershipIdentifier is a non-null String, so it is stored directly without any type
        // check.
        result.putString("membershipIdentifier", this.membershipIdentifier)
        return result
      }
  }
}
