/*
 * Holds and parses the push screen's single required "mode" argument. fromBundle reads it from a
 * navigation Bundle. A missing key or a null value throws IllegalArgumentException.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.push

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TrustedDevicesPushFragmentArgs(
    val mode: TrustedDevicesPushFragment.From
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedDevicesPushFragmentArgs {
            // Sets the class loader so the Bundle can unmarshal the From value.
            bundle.classLoader = TrustedDevicesPushFragmentArgs::class.java.classLoader
            val __mode : TrustedDevicesPushFragment.From
            if (bundle.containsKey("mode")) {
                // From is an enum and therefore Serializable, so this branch is the one taken.
                if (Parcelable::class.java.isAssignableFrom(TrustedDevicesPushFragment.From::class.java) || Serializable::class.java.isAssignableFrom(TrustedDevicesPushFragment.From::class.java)) {
                    __mode = bundle.get("mode") as TrustedDevicesPushFragment.From?
                            ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TrustedDevicesPushFragment.From::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return TrustedDevicesPushFragmentArgs(__mode)
        }
    }
}
