/*
 * Builds the navigation directions used by the trusted-devices overview screen. Each nested class
 * pairs one navigation action id with a Bundle that carries a single parcelable array under a
 * fixed key. Equality, hashing and the string form all go by array contents rather than array
 * identity, so two directions holding equal elements count as equal. The companion object is
 * empty.
 */
package de.jaltavo.app.trusteddevices.ui.management.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import de.jaltavo.core.api.data.TrustedDeviceListItem
import mx.payback.client.android.R

class TrustedDevicesOverviewFragmentDirections {
    class NavigateToList(
        val trustedDevices: Array<out TrustedDeviceListItem>
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.navigate_to_list
        override fun getArguments(): Bundle
            {
                // A fresh Bundle is built on every call, so changing one returned Bundle does not
                // affect later calls.
                val result = Bundle()
                result.putParcelableArray(
                    "trustedDevices",
                    this.trustedDevices
                )
                return result
            }

         override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rather than using `is` means an instance of a subclass is never
            // equal to an instance of this class.
            if (other?.javaClass != javaClass) return false

            other as NavigateToList

            // contentEquals compares element by element, so directions built from two separate
            // arrays [a, b] and [a, b] are equal; plain array equals would compare references and
            // return false.
            if (!trustedDevices.contentEquals(other.trustedDevices)) return false

            return true
        }
         override fun hashCode(): Int {
            // contentHashCode follows the same rule as contentEquals, so equal instances always
            // get equal hash codes.
            var result = trustedDevices.contentHashCode()
            return result
        }
         override fun toString(): String {
            return "NavigateToList(trustedDevices=${trustedDevices.contentToString()})"
        }
    }

    class NavigateToPendingRequests(
        val pendingRequests: Array<out PendingAuthorizationRequest>
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.navigate_to_pending_requests
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The array is stored under the key "pendingRequests", which is the same text as
                // the property name.
                result.putParcelableArray(
                    "pendingRequests",
                    this.pendingRequests
                )
                return result
            }

         override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as NavigateToPendingRequests

            // As in NavigateToList, two separate arrays with equal elements in the same order
            // compare as equal.
            if (!pendingRequests.contentEquals(other.pendingRequests)) return false

            return true
        }
         override fun hashCode(): Int {
            var result = pendingRequests.contentHashCode()
            return result
        }
         override fun toString(): String {
            return "NavigateToPendingRequests(pendingRequests=${pendingRequests.contentToString()})"
        }
    }

    companion object {
    }

}
