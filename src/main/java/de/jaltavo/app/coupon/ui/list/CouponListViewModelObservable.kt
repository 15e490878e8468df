/*
 * Declares an empty bindable observable that injection can construct without arguments.
 */
package de.jaltavo.app.coupon.ui.list

import androidx.databinding.BaseObservable
import javax.inject.Inject

internal class CouponListViewModelObservable @Inject constructor() : BaseObservable()
