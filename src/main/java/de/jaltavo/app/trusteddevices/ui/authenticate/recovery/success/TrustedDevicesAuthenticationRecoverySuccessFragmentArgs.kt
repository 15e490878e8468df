/*
 * Rebuilds the fragment's typed arguments from a bundle and requires a non-null
 * StandardAuthentication under the key standardAuthentication. fromBundle is the only way in, and
 * it throws instead of returning a partial object.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.jaltavo.core.api.data.StandardAuthentication
import java.io.Serializable

data class TrustedDevicesAuthenticationRecoverySuccessFragmentArgs(
    val standardAuthentication: StandardAuthentication
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedDevicesAuthenticationRecoverySuccessFragmentArgs {
            // Set first so the bundle can find the StandardAuthentication class when it unparcels
            // the value.
            bundle.classLoader = TrustedDevicesAuthenticationRecoverySuccessFragmentArgs::class.java.classLoader
            val __standardAuthentication : StandardAuthentication?
            if (bundle.containsKey("standardAuthentication")) {
                // The check looks at the declared class, not the stored value, so it gives the
                // same answer on every call, and a stored value of another type fails at the cast.
                if (Parcelable::class.java.isAssignableFrom(StandardAuthentication::class.java) ||
                        Serializable::class.java.isAssignableFrom(StandardAuthentication::class.java)) {
                    __standardAuthentication = bundle.get("standardAuthentication") as StandardAuthentication?
                } else {
                    throw UnsupportedOperationException(StandardAuthentication::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key below.
                if (__standardAuthentication == null) {
                    throw IllegalArgumentException("Argument \"standardAuthentication\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"standardAuthentication\" is missing and does not have an android:defaultValue")
            }
            return TrustedDevicesAuthenticationRecoverySuccessFragmentArgs(__standardAuthentication)
        }
    }
}
