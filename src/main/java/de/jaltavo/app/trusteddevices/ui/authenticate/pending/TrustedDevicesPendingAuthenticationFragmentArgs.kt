/*
 * Holds the two required arguments of the pending screen and rebuilds them from a Bundle.
 * fromBundle throws IllegalArgumentException when a key is missing or maps to null. It throws
 * UnsupportedOperationException when MultifactorAuthentication is neither Parcelable nor
 * Serializable. Its keys match those written by NavigateToRecoveryFlow.getArguments.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.pending

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.jaltavo.core.api.data.MultifactorAuthentication
import java.io.Serializable

data class TrustedDevicesPendingAuthenticationFragmentArgs(
    val multifactorAuthentication: MultifactorAuthentication,
    val membershipIdentifier: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrustedDevicesPendingAuthenticationFragmentArgs {
      // The class loader is set so that parcelled values are unmarshalled with this app's classes.
      bundle.setClassLoader(TrustedDevicesPendingAuthenticationFragmentArgs::class.java.classLoader)
      val __multifactorAuthentication : MultifactorAuthentication?
      if (bundle.containsKey("multifactorAuthentication")) {
        // This check is on the declared type through reflection, not on the stored value, so its
        // result is the same for every bundle.
        if (Parcelable::class.java.isAssignableFrom(MultifactorAuthentication::class.java) ||
            Serializable::class.java.isAssignableFrom(MultifactorAuthentication::class.java)) {
          // bundle.get returns whatever is stored under the key, so a value of another type fails
          // here with ClassCastException.
          __multifactorAuthentication = bundle.get("multifactorAuthentication") as MultifactorAuthentication?
          if (__multifactorAuthentication == null) {
            throw IllegalArgumentException("Argument \"multifactorAuthentication\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MultifactorAuthentication::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"multifactorAuthentication\" is missing and does not have an android:defaultValue")
      }
      val __membershipIdentifier : String?
      if (bundle.containsKey("membershipIdentifier")) {
        // getString returns null both for an explicit null and for a value that is not a String,
        // so both cases reach the throw below.
        __membershipIdentifier = bundle.getString("membershipIdentifier")
        if (__membershipIdentifier == null) {
          throw IllegalArgumentException("Argument \"membershipIdentifier\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"membershipIdentifier\" is missing and does not have an android:defaultValue")
      }
      return TrustedDevicesPendingAuthenticationFragmentArgs(__multifactorAuthentication, __membershipIdentifier)
    }
  }
}
