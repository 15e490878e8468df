/*
 * Reads the required phoneNumber navigation argument from a Bundle. Both a missing key and a key
 * holding null are rejected with IllegalArgumentException.
 */
package de.jaltavo.app.trusteddevices.ui.enrollment.summary

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrustedDevicesSummaryFragmentArgs(
    val phoneNumber: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedDevicesSummaryFragmentArgs {
            // The class loader is set before any read, so values in the bundle unparcel with this
            // module's classes.
            bundle.setClassLoader(TrustedDevicesSummaryFragmentArgs::class.java.classLoader)
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return TrustedDevicesSummaryFragmentArgs(__phoneNumber)
        }
    }
}
