/*
 * Carries the three values this screen is opened with and rebuilds them from a Bundle. For each
 * key in turn, fromBundle checks that the key is present and its value is non-null. For the two
 * object types it also checks that the class is Parcelable or Serializable. Any failed check
 * throws, and no value falls back to a default, so a bad Bundle fails at the first problem found.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.requestcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.jaltavo.core.api.data.MultifactorAuthentication
import de.jaltavo.core.api.data.ObfuscatedMemberPostalAddress
import java.io.Serializable

public data class TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentArgs(
  public val multifactorAuthentication: MultifactorAuthentication,
  public val obfuscatedMemberPostalAddress: ObfuscatedMemberPostalAddress,
  public val membershipIdentifier: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentArgs {
      // Sets the loader this class was loaded with, so bundle.get can unmarshal the app's own
      // Parcelable or Serializable classes rather than failing to find them.
      bundle.setClassLoader(TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentArgs::class.java.classLoader)
      val __multifactorAuthentication : MultifactorAuthentication?
      if (bundle.containsKey("multifactorAuthentication")) {
        // Checks the declared class, not the stored value. A value of some other type would fail
        // at the cast below with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(MultifactorAuthentication::class.java) ||
            Serializable::class.java.isAssignableFrom(MultifactorAuthentication::class.java)) {
          __multifactorAuthentication = bundle.get("multifactorAuthentication") as
              MultifactorAuthentication?
          if (__multifactorAuthentication == null) {
            // A key that is present but mapped to null is rejected here, with a different message
            // from a missing key.
            throw IllegalArgumentException("Argument \"multifactorAuthentication\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MultifactorAuthentication::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gets its own message, separate from a null value.
        throw IllegalArgumentException("Required argument \"multifactorAuthentication\" is missing and does not have an android:defaultValue")
      }
      val __obfuscatedMemberPostalAddress : ObfuscatedMemberPostalAddress?
      if (bundle.containsKey("obfuscatedMemberPostalAddress")) {
        if (Parcelable::class.java.isAssignableFrom(ObfuscatedMemberPostalAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(ObfuscatedMemberPostalAddress::class.java)) {
          __obfuscatedMemberPostalAddress = bundle.get("obfuscatedMemberPostalAddress") as
              ObfuscatedMemberPostalAddress?
          if (__obfuscatedMemberPostalAddress == null) {
            throw IllegalArgumentException("Argument \"obfuscatedMemberPostalAddress\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ObfuscatedMemberPostalAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"obfuscatedMemberPostalAddress\" is missing and does not have an android:defaultValue")
      }
      val __membershipIdentifier : String?
      if (bundle.containsKey("membershipIdentifier")) {
        // Bundle.getString also returns null when the key holds a non-String value, so that case
        // ends in the null-value exception below.
        __membershipIdentifier = bundle.getString("membershipIdentifier")
        if (__membershipIdentifier == null) {
          throw IllegalArgumentException("Argument \"membershipIdentifier\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"membershipIdentifier\" is missing and does not have an android:defaultValue")
      }
      // Arguments are positional and follow the constructor order: authentication, address,
      // identifier.
      return TrustedDevicesAuthenticationRecoveryRequestPostalRecoveryCodeFragmentArgs(__multifactorAuthentication, __obfuscatedMemberPostalAddress, __membershipIdentifier)
    }
  }
}
