/*
 * Reads the single required argument, a PendingAuthorizationRequest, from a navigation Bundle and
 * wraps it as NavArgs for the fragment's navArgs delegate. fromBundle fails fast with an exception
 * in every bad case instead of returning a partly filled object.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import java.io.Serializable

data class TrustedDevicesAuthenticateConfirmFragmentArgs(val pendingRequest: PendingAuthorizationRequest) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedDevicesAuthenticateConfirmFragmentArgs {
            bundle.apply {
                // The class loader is set before get is called so the stored Parcelable or
                // Serializable value can be unmarshalled with this app's classes.
                classLoader = TrustedDevicesAuthenticateConfirmFragmentArgs::class.java.classLoader
                val __pendingRequest: PendingAuthorizationRequest
                if (containsKey("pendingRequest")) {
                    // The type check happens at run time; a type that is neither Parcelable nor
                    // Serializable leads to UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(PendingAuthorizationRequest::class.java) ||
                            Serializable::class.java.isAssignableFrom(PendingAuthorizationRequest::class.java)) {
                        // If the key is present but holds null, the cast gives null and the elvis
                        // throws IllegalArgumentException.
                        __pendingRequest = get("pendingRequest") as PendingAuthorizationRequest?
                            ?: throw IllegalArgumentException("Argument \"pendingRequest\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(PendingAuthorizationRequest::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    // There is no default value, so a Bundle without the key cannot produce args.
                    throw IllegalArgumentException("Required argument \"pendingRequest\" is missing and does not have an android:defaultValue")
                }
                return TrustedDevicesAuthenticateConfirmFragmentArgs(__pendingRequest)
            }
        }
    }
}
