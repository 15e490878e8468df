/*
 * Carries the two required arguments of the postal code entry screen and rebuilds them from an
 * arguments Bundle. fromBundle reads each key in turn and throws IllegalArgumentException when a
 * key is absent or holds null, so a returned instance always has both values.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.jaltavo.core.api.data.MultifactorAuthentication
import java.io.Serializable

data class TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentArgs(
  val multifactorAuthentication: MultifactorAuthentication,
  val membershipIdentifier: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentArgs {
      // Lets the Bundle unmarshal MultifactorAuthentication with this module's classes.
      bundle.classLoader = TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentArgs::class.java.classLoader
      val __multifactorAuthentication : MultifactorAuthentication?
      if (bundle.containsKey("multifactorAuthentication")) {
        // A type that is neither Parcelable nor Serializable throws UnsupportedOperationException
        // even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(MultifactorAuthentication::class.java) ||
            Serializable::class.java.isAssignableFrom(MultifactorAuthentication::class.java)) {
          __multifactorAuthentication = bundle.get("multifactorAuthentication") as MultifactorAuthentication?
        } else {
          throw UnsupportedOperationException(MultifactorAuthentication::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected separately from a missing key.
        if (__multifactorAuthentication == null) {
          throw IllegalArgumentException("Argument \"multifactorAuthentication\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"multifactorAuthentication\" is missing and does not have an android:defaultValue")
      }
      val __membershipIdentifier : String?
      if (bundle.containsKey("membershipIdentifier")) {
        // getString also yields null when the stored value is not a String, so a wrong type ends
        // at the null check below.
        __membershipIdentifier = bundle.getString("membershipIdentifier")
        if (__membershipIdentifier == null) {
          throw IllegalArgumentException("Argument \"membershipIdentifier\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"membershipIdentifier\" is missing and does not have an android:defaultValue")
      }
      return TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentArgs(__multifactorAuthentication, __membershipIdentifier)
    }
  }
}
