/*
 * Carries the coupon list screen's arguments: a required CouponTab and an optional partners string
 * array, stored in a Bundle under the keys couponTab and partners. toBundle and fromBundle must
 * agree on those keys and on how CouponTab is stored. equals, hashCode and toString are overridden
 * because Kotlin arrays compare, hash and print by identity, so the data-class defaults would
 * treat two equal partner arrays as different.
 */
package de.jaltavo.app.coupon.ui.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.jaltavo.app.coupon.data.model.CouponTab
import java.io.Serializable

public data class CouponListFragmentArgs(
    public val couponTab: CouponTab,
    public val partners: Array<String>?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // CouponTab is checked at runtime for Parcelable first, then for Serializable. An enum
        // passes the Serializable check, since every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(CouponTab::class.java)) {
            result.putParcelable("couponTab", this.couponTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CouponTab::class.java)) {
            result.putSerializable("couponTab", this.couponTab as Serializable)
        } else {
            throw UnsupportedOperationException(CouponTab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putStringArray("partners", this.partners)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CouponListFragmentArgs {
            // Sets the class loader so that CouponTab can be rebuilt with this module's classes
            // when the bundle is read.
            bundle.classLoader = CouponListFragmentArgs::class.java.classLoader
            val __couponTab : CouponTab?
            if (bundle.containsKey("couponTab")) {
                if (Parcelable::class.java.isAssignableFrom(CouponTab::class.java) ||
                        Serializable::class.java.isAssignableFrom(CouponTab::class.java)) {
                    // bundle.get returns whichever form was stored, so this cast works for both
                    // the Parcelable and the Serializable case.
                    __couponTab = bundle.get("couponTab") as CouponTab?
                } else {
                    throw UnsupportedOperationException(CouponTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with IllegalArgumentException,
                // just like a missing key below.
                if (__couponTab == null) {
                    throw IllegalArgumentException("Argument \"couponTab\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"couponTab\" is missing and does not have an android:defaultValue")
            }
            val __partners : Array<String>?
            if (bundle.containsKey("partners")) {
                __partners = bundle.getStringArray("partners")
            } else {
                __partners = null
            }
            return CouponListFragmentArgs(couponTab = __couponTab, partners = __partners)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CouponListFragmentArgs) {
            return false
        }
        when {
            this.couponTab != other.couponTab -> return false
            // contentEquals compares elements and counts two null arrays as equal, so ["a"] equals
            // a separate ["a"].
            !this.partners.contentEquals(other.partners) -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = this.couponTab.hashCode()
        // contentHashCode matches contentEquals, so equal args hash alike. A null array hashes to
        // 0, which makes the result 31 times the tab's hash.
        result = 31 * result + this.partners.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "CouponListFragmentArgs(couponTab=${couponTab}, partners=${partners.contentToString()})"
    }
}
