/*
 * Builds the navigation action that opens the coupon graph, carrying a chosen tab and an optional
 * partner list. The companion factory creates a NavigateToCouponGraph, whose getArguments packs
 * both values into a Bundle under "couponTab" and "partners". Equality and hashing compare the
 * partner array by content, so two directions holding equal arrays match.
 */
package de.jaltavo.app.coupon

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.jaltavo.app.coupon.data.model.CouponTab
import mx.payback.client.android.R
import java.io.Serializable

class CouponNavGraphDirections private constructor() {
    companion object {
        fun navigateToCouponGraph(
            couponTab: CouponTab,
            partners: Array<String>?,
        ): NavDirections = NavigateToCouponGraph(couponTab, partners)
    }

    class NavigateToCouponGraph(
        val couponTab: CouponTab,
        val partners: Array<String>?,
    ) : NavDirections {
        /**
         * The no-argument form defaults to the NOT_ACTIVATED tab with no partners.
         */
        constructor() : this(CouponTab.NOT_ACTIVATED, null)

        override fun getActionId(): Int = R.id.navigate_to_coupon_graph
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // The shown CouponTab does not implement Parcelable, and every Kotlin enum is
                // Serializable, so the tab is stored through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(CouponTab::class.java)) {
                    result.putParcelable("couponTab", this.couponTab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CouponTab::class.java)) {
                    result.putSerializable("couponTab", this.couponTab as Serializable)
                }
                result.putStringArray("partners", this.partners)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToCouponGraph) return false
            if (couponTab != other.couponTab) return false
            // contentEquals treats two null arrays as equal, but a null array and an empty array
            // as different.
            if (!partners.contentEquals(other.partners)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = couponTab.hashCode()
            // A null partner array contributes 0 to the hash.
            result = 31 * result + (partners?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NavigateToCouponGraph(couponTab=$couponTab, partners=${partners.contentToString()})"
        }
    }
}
