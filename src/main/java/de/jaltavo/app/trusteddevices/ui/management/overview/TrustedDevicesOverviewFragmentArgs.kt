/*
 * Reads this screen's navigation arguments from a Bundle. Both keys must be present, and the
 * parcelable array is rebuilt as a typed device array.
 */
package de.jaltavo.app.trusteddevices.ui.management.overview

import android.os.Bundle
import androidx.navigation.NavArgs
import de.jaltavo.core.api.data.TrustedDeviceListItem
import kotlin.jvm.JvmStatic

data class TrustedDevicesOverviewFragmentArgs(val recoveryNumber: String?, val trustedDevices: Array<TrustedDeviceListItem>) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedDevicesOverviewFragmentArgs {
            // The class loader is set so parcelables in the bundle can be unmarshalled into this
            // module's classes.
            bundle.setClassLoader(TrustedDevicesOverviewFragmentArgs::class.java.classLoader)
            val __recoveryNumber : String?
            if (bundle.containsKey("recoveryNumber")) {
                __recoveryNumber = bundle.getString("recoveryNumber")
            } else {
                throw IllegalArgumentException("Required argument \"recoveryNumber\" is missing and does not have an android:defaultValue")
            }
            val __trustedDevices : Array<TrustedDeviceListItem>
            if (bundle.containsKey("trustedDevices")) {
                val __array = bundle.getParcelableArray("trustedDevices")
                if (__array != null) {
                    // getParcelableArray returns Parcelable elements, so each one is cast into a
                    // new typed array; an element of another type throws ClassCastException.
                    __trustedDevices = Array<TrustedDeviceListItem>(__array.size){__array[it] as TrustedDeviceListItem}
                } else {
                    throw IllegalArgumentException("Argument \"trustedDevices\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trustedDevices\" is missing and does not have an android:defaultValue")
            }
            return TrustedDevicesOverviewFragmentArgs(__recoveryNumber, __trustedDevices)
        }
    }
}
