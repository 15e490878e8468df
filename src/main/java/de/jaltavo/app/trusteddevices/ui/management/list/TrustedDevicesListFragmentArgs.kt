/*
 * Rebuilds this screen's navigation arguments from a Bundle. fromBundle reads the "trustedDevices"
 * parcelable array and casts each element to TrustedDeviceListItem. It throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package de.jaltavo.app.trusteddevices.ui.management.list

import android.os.Bundle
import androidx.navigation.NavArgs
import de.jaltavo.core.api.data.TrustedDeviceListItem

data class TrustedDevicesListFragmentArgs(
    val trustedDevices: Array<TrustedDeviceListItem>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedDevicesListFragmentArgs {
            // The class loader is set before reading so the parcelled items can be unmarshalled
            // into this module's classes.
            bundle.classLoader = TrustedDevicesListFragmentArgs::class.java.classLoader
            val __trustedDevices : Array<TrustedDeviceListItem>?
            if (bundle.containsKey("trustedDevices")) {
                val __array = bundle.getParcelableArray("trustedDevices")
                // A null array gives null here. An element of another type throws
                // ClassCastException.
                __trustedDevices = __array?.map { it as TrustedDeviceListItem }?.toTypedArray()
                if (__trustedDevices == null) {
                    throw IllegalArgumentException("Argument \"trustedDevices\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trustedDevices\" is missing and does not have an android:defaultValue")
            }
            return TrustedDevicesListFragmentArgs(__trustedDevices)
        }
    }
}
