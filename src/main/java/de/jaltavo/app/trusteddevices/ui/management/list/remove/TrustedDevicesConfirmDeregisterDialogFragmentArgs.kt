/*
 * Reads the dialog's one required argument, deviceIdentifier, from a navigation Bundle and fails
 * fast when it is absent or null.
 */
package de.jaltavo.app.trusteddevices.ui.management.list.remove

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrustedDevicesConfirmDeregisterDialogFragmentArgs(
    val deviceIdentifier: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedDevicesConfirmDeregisterDialogFragmentArgs {
            // The class loader is set before any read so the bundle is unparceled with this
            // class's loader.
            bundle.classLoader = TrustedDevicesConfirmDeregisterDialogFragmentArgs::class.java.classLoader
            val __deviceIdentifier : String?
            if (bundle.containsKey("deviceIdentifier")) {
                __deviceIdentifier = bundle.getString("deviceIdentifier")
                if (__deviceIdentifier == null) {
                    throw IllegalArgumentException("Argument \"deviceIdentifier\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceIdentifier\" is missing and does not have an android:defaultValue")
            }
            return TrustedDevicesConfirmDeregisterDialogFragmentArgs(__deviceIdentifier)
        }
    }
}
