/*
 * An empty data-binding observable that the factory sets on CouponHomeViewModel.
 */
package de.jaltavo.app.coupon.ui.home

import androidx.databinding.BaseObservable
import javax.inject.Inject

class CouponHomeViewModelObservable @Inject constructor() : BaseObservable()
