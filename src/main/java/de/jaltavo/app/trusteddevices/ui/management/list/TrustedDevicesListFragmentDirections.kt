/*
 * Builds the NavDirections for the two actions this list screen fires. Each one pairs an action id
 * with a Bundle. Its single field is stored in the Bundle under a fixed key that the destination
 * reads back.
 */
package de.jaltavo.app.trusteddevices.ui.management.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushFragment.From
import java.io.Serializable

class TrustedDevicesListFragmentDirections private constructor() {
    data class NavigateToConfirmDeregister(val deviceIdentifier: String) : NavDirections {
        override fun getActionId(): Int = mx.payback.client.android.R.id.navigate_to_confirm_deregister

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The key "deviceIdentifier" must match the argument name the confirm-deregister
                // destination reads.
                result.putString("deviceIdentifier", this.deviceIdentifier)
                return result
            }
    }

    data class NavigateToPush(val mode: From) : NavDirections {
        override fun getActionId(): Int = mx.payback.client.android.R.id.navigate_to_push

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The type is checked at runtime, and Parcelable is tried first. An enum From
                // passes the Serializable check because every enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(From::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(From::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable)
                } else {
                    // Thrown only when From is neither Parcelable nor Serializable, so
                    // getArguments fails when navigation builds the Bundle.
                    throw UnsupportedOperationException(From::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The factories return the NavDirections interface, so callers depend only on the action
         * id and arguments.
         */
        fun navigateToConfirmDeregister(deviceIdentifier: String): NavDirections =
                NavigateToConfirmDeregister(deviceIdentifier)

        fun navigateToPush(mode: From): NavDirections = NavigateToPush(mode)
    }
}
