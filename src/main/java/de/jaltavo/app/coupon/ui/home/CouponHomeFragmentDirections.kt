/*
 * Describes the navigation action from coupon home to the filter screen: the action id, plus a
 * Bundle holding the "partners" string array. equals and hashCode compare the array by content.
 */
package de.jaltavo.app.coupon.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import mx.payback.client.android.R

class CouponHomeFragmentDirections {
    data class NavigateToFilter(
        val partners: Array<String>? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.navigate_to_filter

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key is always written, even when the array is null. The receiver therefore sees
            // the key as present with a null value.
            result.putStringArray("partners", this.partners)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is NavigateToFilter) return false
            if (!partners.contentEquals(other.partners)) return false
            return true
        }

        override fun hashCode(): Int {
            return partners?.contentHashCode() ?: 0
        }

        override fun toString(): String {
            return "NavigateToFilter(" +
                "partners=${partners.contentToString()})"
        }
    }

    companion object
}
