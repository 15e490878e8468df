/*
 * Holds the coupon home screen's two navigation arguments and rebuilds them from a Bundle.
 * fromBundle falls back to NOT_ACTIVATED and a null array when a key is missing. equals and
 * hashCode compare partners by content, so two instances with equal arrays are equal.
 */
package de.jaltavo.app.coupon.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.jaltavo.app.coupon.data.model.CouponTab
import java.io.Serializable

data class CouponHomeFragmentArgs(
    val couponTab: CouponTab = CouponTab.NOT_ACTIVATED,
    val partners: Array<String>? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponHomeFragmentArgs {
            // The class loader is set so the bundle can unparcel the stored CouponTab value.
            bundle.setClassLoader(CouponHomeFragmentArgs::class.java.classLoader)
            val __couponTab : CouponTab?
            if (bundle.containsKey("couponTab")) {
                // If CouponTab is neither Parcelable nor Serializable, fromBundle throws
                // UnsupportedOperationException before reading the value.
                if (Parcelable::class.java.isAssignableFrom(CouponTab::class.java)
                    || Serializable::class.java.isAssignableFrom(CouponTab::class.java)) {
                    __couponTab = bundle.get("couponTab") as CouponTab?
                } else {
                    throw UnsupportedOperationException(CouponTab::class.java.name +
                        " must implement Parcelable or Serializable or must " +
                        "be an Enum.")
                }
                // A key that is present but holds null throws, whereas a missing key falls back to
                // the default.
                if (__couponTab == null) {
                    throw IllegalArgumentException("Argument \"couponTab\" is marked as non-null but was passed a null value.")
                }
            } else {
                __couponTab = CouponTab.NOT_ACTIVATED
            }
            val __partners : Array<String>?
            if (bundle.containsKey("partners")) {
                // Bundle.getStringArray returns null when the stored value is not a String array.
                __partners = bundle.getStringArray("partners")
            } else {
                __partners = null
            }
            return CouponHomeFragmentArgs(__couponTab, __partners)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CouponHomeFragmentArgs) return false
        if (couponTab != other.couponTab) return false
        if (!java.util.Arrays.equals(partners, other.partners)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = couponTab.hashCode()
        // The hash is 31 times the tab's hash plus the array's content hash. A null array adds 0.
        result = 31 * result + (partners?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CouponHomeFragmentArgs(" +
            "couponTab=$couponTab, " +
            "partners=${partners.contentToString()})"
    }
}
