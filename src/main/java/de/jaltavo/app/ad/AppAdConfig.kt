/*
 * Exposes the program lookup and builds the ad data for one network ID. It draws on the app and
 * coupon components taken from the injector map.
 */
package de.jaltavo.app.ad

import de.jaltavo.app.AppComponent
import de.jaltavo.app.interactor.GetPercentileInteractor
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.coupon.di.CouponLegacyComponent
import de.jaltavo.coupon.di.CouponLegacyProviders
import io.reactivex.Single

val appAdConfig: (program: LoyaltyProgram) -> AdConfig = run {
    buildAdConfigByProgram()
}

fun buildAdConfig(networkId: String): AdConfig {
    // getValue throws when the class is not in the map, so both components must be registered
    // before any buildAdConfig call.
    val appComponent = Injector.injectorMap.getValue(AppComponent::class.java) as AppComponent
    val couponComponent: CouponLegacyProviders =
        Injector.injectorMap.getValue(CouponLegacyComponent::class.java) as CouponLegacyComponent

    // fromCallable delays reading the user context until something subscribes.
    val userContext = Single.fromCallable { appComponent.getUserContextManager().userContextWithPartnerShortName }
    val getPercentileInteractor: GetPercentileInteractor = appComponent.getPercentileInteractor()
    val percentile = getPercentileInteractor()
    // The first emission of the coupon list, or an empty list if none arrives
    val coupons = couponComponent.couponManager.getAll(false)
        .map(CouponInfoMapper)
        .elementAt(0, emptyList())

    return AdConfig(
        AdConfig.Data(networkId, userContext, percentile, coupons, ShopSliderViewFactory)
    )
}
