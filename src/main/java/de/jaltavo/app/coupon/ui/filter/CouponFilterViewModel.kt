/*
 * Supplies the filter screen with its tracker and the title resource that CouponFilterActivity
 * passes to trackPage on each resume. It keeps no other state.
 */
package de.jaltavo.app.coupon.ui.filter

import androidx.annotation.StringRes

import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Inject

import mx.payback.client.android.R

class CouponFilterViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate
) : BaseViewModel<CouponFilterViewModelObservable>() {

    @StringRes
    val titleResId = R.string.coupon_adb_coupon_filter
}
