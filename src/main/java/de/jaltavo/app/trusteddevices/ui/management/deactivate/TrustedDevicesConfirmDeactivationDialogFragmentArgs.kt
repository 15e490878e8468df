/*
 * Rebuilds the dialog's navigation argument from a Bundle; the key must be present, though its
 * value may be null.
 */
package de.jaltavo.app.trusteddevices.ui.management.deactivate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.jaltavo.core.api.data.StandardAuthentication
import java.io.Serializable

data class TrustedDevicesConfirmDeactivationDialogFragmentArgs(
    val standardAuthentication: StandardAuthentication?
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): TrustedDevicesConfirmDeactivationDialogFragmentArgs {
            // Set first so a Parcelable value can be unmarshalled when read below.
            bundle.setClassLoader(TrustedDevicesConfirmDeactivationDialogFragmentArgs::class.java.classLoader)
            val __standardAuthentication : StandardAuthentication?
            if (bundle.containsKey("standardAuthentication")) {
                // Checked by reflection at runtime, so an unsupported type fails with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(StandardAuthentication::class.java) ||
                        Serializable::class.java.isAssignableFrom(StandardAuthentication::class.java)) {
                    // A stored null passes this nullable cast; a value of another type throws
                    // ClassCastException.
                    __standardAuthentication = bundle.get("standardAuthentication") as StandardAuthentication?
                } else {
                    throw UnsupportedOperationException(StandardAuthentication::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error rather than a null default.
                throw IllegalArgumentException("Required argument \"standardAuthentication\" is missing and does not have an android:defaultValue")
            }
            return TrustedDevicesConfirmDeactivationDialogFragmentArgs(__standardAuthentication)
        }
    }
}
