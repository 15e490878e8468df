/*
 * An empty bindable observable for the filter screen, attached to the view model by its factory.
 */
package de.jaltavo.app.coupon.ui.filter

import androidx.databinding.BaseObservable

import javax.inject.Inject

class CouponFilterViewModelObservable @Inject constructor() : BaseObservable()
