/*
 * Lists the objects the legacy coupon graph gives out. CouponLegacyComponent extends this
 * interface, so Dagger implements each property's getter as a provision method backed by the
 * module's bindings; since those bindings carry no scope, each read builds a new object.
 */
package de.jaltavo.coupon.di

import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.CouponLegacyService
import de.jaltavo.coupon.data.SetCouponViewedManager
import de.jaltavo.coupon.data.coupon.CouponConverter
import de.jaltavo.coupon.data.coupon.CouponManager
import de.jaltavo.coupon.database.CouponDatabase
import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionCollectHelper

/**
 * What the legacy coupon graph hands to other graphs.
 */
interface CouponLegacyProviders {

    val couponConverter: CouponConverter

    /**
     * Each read runs the Room builder again.
     */
    val couponDatabase: CouponDatabase

    val couponLegacyService: CouponLegacyService

    val couponLegacyConfig: RuntimeConfig<CouponLegacyConfig>

    val couponManager: CouponManager

    val couponFilterService: CouponFilterService

    val setCouponViewedManager: SetCouponViewedManager

    val locationPermissionCollectHelper: LocationPermissionCollectHelper
}
