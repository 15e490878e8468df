/*
 * Reads this screen's required array of pending requests from a navigation Bundle. It fails with
 * IllegalArgumentException when the key is absent or holds null.
 */
package de.jaltavo.app.trusteddevices.ui.management.pendingrequests

import android.os.Bundle
import androidx.navigation.NavArgs
import de.jaltavo.core.api.data.PendingAuthorizationRequest

data class TrustedDevicesPendingRequestsFragmentArgs(
    val pendingRequests: Array<PendingAuthorizationRequest>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrustedDevicesPendingRequestsFragmentArgs {
            // Lets the Bundle unparcel the app's PendingAuthorizationRequest class.
            bundle.classLoader = TrustedDevicesPendingRequestsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("pendingRequests")) {
                throw IllegalArgumentException("Required argument \"pendingRequests\" is missing and does not have an android:defaultValue")
            }
            // Each element is cast, so one of another type throws ClassCastException, while an
            // empty array yields empty args.
            val pendingRequests = bundle.getParcelableArray("pendingRequests")
                ?.map { it as PendingAuthorizationRequest }
                ?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"pendingRequests\" is marked as non-null but was passed a null value.")
            return TrustedDevicesPendingRequestsFragmentArgs(pendingRequests)
        }
    }
}
