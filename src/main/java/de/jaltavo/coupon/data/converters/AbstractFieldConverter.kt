package de.jaltavo.coupon.data.converters

import android.content.Context
import androidx.annotation.StringRes
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse
import de.jaltavo.coupon.data.converters.classification.CouponClassifier

/**
 * Turns a coupon of the backend's list into one field of the stored coupon, by the coupon's
 * classification case.
 */
abstract class AbstractFieldConverter<T>(protected val mContext: Context) {

    abstract fun getConvertedValue(classifiedCase: CouponClassifier.Case, couponListItem: GetCouponsResponse.CouponListItem): T

    protected fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = mContext.getString(resId, *formatArgs)

    companion object {
        @JvmField
        val CONVERTER_UTIL = ConverterUtil()
    }
}
