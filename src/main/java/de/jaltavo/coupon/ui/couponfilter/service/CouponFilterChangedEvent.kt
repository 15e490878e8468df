package de.jaltavo.coupon.ui.couponfilter.service

import de.jaltavo.coupon.ui.couponfilter.CouponFilterItem

/**
 * Posted sticky when the chosen partners change; an empty list means no filter.
 */
class CouponFilterChangedEvent(val filteredItems: List<CouponFilterItem>)
