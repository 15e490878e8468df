/*
 * Builds the navigation actions the info screen can take. The explanation action carries no
 * arguments. The push action carries a From mode that is written into its argument Bundle when
 * navigation reads the arguments.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.info

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushFragment

import java.io.Serializable

import mx.payback.client.android.R

public class TrustedDevicesInfoFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same mode are equal.
   */
  public data class NavigateToPush(
    public val mode: TrustedDevicesPushFragment.From
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.navigate_to_push

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The mode is stored under the key "mode", and Parcelable is checked first. If From is an
      // enum, it takes the Serializable branch, since Java enums implement Serializable.
      if (Parcelable::class.java.isAssignableFrom(TrustedDevicesPushFragment.From::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrustedDevicesPushFragment.From::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      } else {
        // This only fails at runtime, when getArguments is called during navigation.
        throw UnsupportedOperationException(TrustedDevicesPushFragment.From::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun navigateToExplanation(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_explanation)

    public fun navigateToPush(mode: TrustedDevicesPushFragment.From): NavDirections =
        NavigateToPush(mode)
  }
}
