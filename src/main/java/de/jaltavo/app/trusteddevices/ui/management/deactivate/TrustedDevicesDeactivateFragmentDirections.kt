/*
 * Describes the navigation action from the deactivation screen to its confirmation step, carrying
 * an optional StandardAuthentication. The companion factory is the only way in, since the outer
 * class cannot be instantiated. The action packs its argument into a Bundle under the key
 * standardAuthentication.
 */
package de.jaltavo.app.trusteddevices.ui.management.deactivate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.jaltavo.core.api.data.StandardAuthentication
import java.io.Serializable
import mx.payback.client.android.R

internal class TrustedDevicesDeactivateFragmentDirections private constructor() {
  public companion object {
    public fun navigateToConfirmDeactivation(
      standardAuthentication: StandardAuthentication? = null
    ): NavDirections = NavigateToConfirmDeactivation(standardAuthentication)
  }

  public class NavigateToConfirmDeactivation(
    public val standardAuthentication: StandardAuthentication? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_confirm_deactivation

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The argument type is checked at run time; if it is neither Parcelable nor Serializable the
      // Bundle stays empty, and a null value is stored as null.
      if (Parcelable::class.java.isAssignableFrom(StandardAuthentication::class.java)) {
        result.putParcelable("standardAuthentication",
            this.standardAuthentication as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(StandardAuthentication::class.java)) {
        result.putSerializable("standardAuthentication",
            this.standardAuthentication as Serializable?)
      }
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as NavigateToConfirmDeactivation

      if (standardAuthentication != other.standardAuthentication) return false

      return true
    }

    /**
     * A null argument hashes to 0, matching equals, which treats two null-argument actions as
     * equal.
     */
    public override fun hashCode(): Int = standardAuthentication.hashCode()

    public override fun toString(): String =
        "NavigateToConfirmDeactivation(standardAuthentication=$standardAuthentication)"
  }
}
