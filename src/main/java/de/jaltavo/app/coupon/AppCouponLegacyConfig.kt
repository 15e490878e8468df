package de.jaltavo.app.coupon

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.tracking.adjust.AdjustEventData
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.coupon.constants.ContentSetKey
import de.jaltavo.coupon.data.coupon.constants.Country
import de.jaltavo.coupon.data.coupon.constants.Realm
import mx.payback.client.android.R

/**
 * This `when` has no else branch and is used as a value, so a new LoyaltyProgram entry will not
 * compile until it gets a config here.
 */
val appCouponLegacyConfig: (loyaltyProgram: LoyaltyProgram) -> CouponLegacyConfig = { loyaltyProgram ->
    when (loyaltyProgram) {
        LoyaltyProgram.DE -> deConfig
        LoyaltyProgram.IT -> itConfig
        LoyaltyProgram.MX -> mxConfig
        LoyaltyProgram.PL -> plConfig
        LoyaltyProgram.AT -> atConfig
        LoyaltyProgram.HR -> hrConfig
        LoyaltyProgram.CZ -> czConfig
        LoyaltyProgram.HU -> huConfig
        LoyaltyProgram.SK -> skConfig
        LoyaltyProgram.SI -> siConfig
    }
}

/**
 * This is the only program on its own realm, with the EBEILEGER_IMAGE_ID content set. Drawer
 * search, the filter entry and HTTP integrity errors are on here and off everywhere else. The
 * store locator configs are fully qualified because this file declares vals with the same names,
 * which would shadow them.
 */
val deConfig = CouponLegacyConfig(
    realm = Realm.DE,
    country = Country.DE,
    contentSetKey = ContentSetKey.EBEILEGER_IMAGE_ID,
    isTransMarketEnabled = false,
    isSearchInHamburgerDrawerMenuEnabled = true,
    showFilterMenuEntry = true,
    showHttpIntegrityError = true,
    adjustEventCouponActivation = AdjustEventData(
        tokenId = R.string.adjust_coupon_activation,
        tokenId1stTime = R.string.adjust_first_coupon_activation
    ),
    adjustEventJumpToShop = AdjustEventData(
        tokenId = R.string.adjust_jump_to_shop,
        tokenId1stTime = R.string.adjust_first_jump_to_shop
    ),
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = de.jaltavo.app.storelocator.deConfig.fallbackLocation.latitude,
        longitude = de.jaltavo.app.storelocator.deConfig.fallbackLocation.longitude,
        zoomLevel = de.jaltavo.app.storelocator.deConfig.fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_de
)

/**
 * The global-realm programs differ from each other only in country, fallback location and currency
 * string. All programs share the same Adjust event tokens.
 */
val itConfig: CouponLegacyConfig = CouponLegacyConfig(
    realm = Realm.GLOBAL,
    country = Country.IT,
    contentSetKey = ContentSetKey.HERO_IMAGE_ID,
    isTransMarketEnabled = true,
    isSearchInHamburgerDrawerMenuEnabled = false,
    showFilterMenuEntry = false,
    showHttpIntegrityError = false,
    adjustEventCouponActivation = AdjustEventData(
        tokenId = R.string.adjust_coupon_activation,
        tokenId1stTime = R.string.adjust_first_coupon_activation
    ),
    adjustEventJumpToShop = AdjustEventData(
        tokenId = R.string.adjust_jump_to_shop,
        tokenId1stTime = R.string.adjust_first_jump_to_shop
    ),
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = de.jaltavo.app.storelocator.itConfig.fallbackLocation.latitude,
        longitude = de.jaltavo.app.storelocator.itConfig.fallbackLocation.longitude,
        zoomLevel = de.jaltavo.app.storelocator.itConfig.fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_it
)

val mxConfig: CouponLegacyConfig = CouponLegacyConfig(
    realm = Realm.GLOBAL,
    country = Country.MX,
    contentSetKey = ContentSetKey.HERO_IMAGE_ID,
    isTransMarketEnabled = true,
    isSearchInHamburgerDrawerMenuEnabled = false,
    showFilterMenuEntry = false,
    showHttpIntegrityError = false,
    adjustEventCouponActivation = AdjustEventData(
        tokenId = R.string.adjust_coupon_activation,
        tokenId1stTime = R.string.adjust_first_coupon_activation
    ),
    adjustEventJumpToShop = AdjustEventData(
        tokenId = R.string.adjust_jump_to_shop,
        tokenId1stTime = R.string.adjust_first_jump_to_shop
    ),
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = de.jaltavo.app.storelocator.mxConfig.fallbackLocation.latitude,
        longitude = de.jaltavo.app.storelocator.mxConfig.fallbackLocation.longitude,
        zoomLevel = de.jaltavo.app.storelocator.mxConfig.fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_mx
)

val plConfig: CouponLegacyConfig = CouponLegacyConfig(
    realm = Realm.GLOBAL,
    country = Country.PL,
    contentSetKey = ContentSetKey.HERO_IMAGE_ID,
    isTransMarketEnabled = true,
    isSearchInHamburgerDrawerMenuEnabled = false,
    showFilterMenuEntry = false,
    showHttpIntegrityError = false,
    adjustEventCouponActivation = AdjustEventData(
        tokenId = R.string.adjust_coupon_activation,
        tokenId1stTime = R.string.adjust_first_coupon_activation
    ),
    adjustEventJumpToShop = AdjustEventData(
        tokenId = R.string.adjust_jump_to_shop,
        tokenId1stTime = R.string.adjust_first_jump_to_shop
    ),
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = de.jaltavo.app.storelocator.plConfig.fallbackLocation.latitude,
        longitude = de.jaltavo.app.storelocator.plConfig.fallbackLocation.longitude,
        zoomLevel = de.jaltavo.app.storelocator.plConfig.fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_pl
)

val atConfig: CouponLegacyConfig = CouponLegacyConfig(
    realm = Realm.GLOBAL,
    country = Country.AT,
    contentSetKey = ContentSetKey.HERO_IMAGE_ID,
    isTransMarketEnabled = true,
    isSearchInHamburgerDrawerMenuEnabled = false,
    showFilterMenuEntry = false,
    showHttpIntegrityError = false,
    adjustEventCouponActivation = AdjustEventData(
        tokenId = R.string.adjust_coupon_activation,
        tokenId1stTime = R.string.adjust_first_coupon_activation
    ),
    adjustEventJumpToShop = AdjustEventData(
        tokenId = R.string.adjust_jump_to_shop,
        tokenId1stTime = R.string.adjust_first_jump_to_shop
    ),
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = de.jaltavo.app.storelocator.atConfig.fallbackLocation.latitude,
        longitude = de.jaltavo.app.storelocator.atConfig.fallbackLocation.longitude,
        zoomLevel = de.jaltavo.app.storelocator.atConfig.fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_at
)

/**
 * This copies atConfig, so realm, content set, flags, Adjust tokens and country (Country.AT) are
 * inherited. Only the fallback location and currency string are replaced. Keep atConfig declared
 * above the copies: top-level vals in one file initialize in order, and reading atConfig earlier
 * would give null.
 */
val hrConfig: CouponLegacyConfig = atConfig.copy(
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = de.jaltavo.app.storelocator.hrConfig.fallbackLocation.latitude,
        longitude = de.jaltavo.app.storelocator.hrConfig.fallbackLocation.longitude,
        zoomLevel = de.jaltavo.app.storelocator.hrConfig.fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_hr
)

/**
 * atConfig copy like hrConfig, so country stays Country.AT.
 */
val czConfig: CouponLegacyConfig = atConfig.copy(
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = de.jaltavo.app.storelocator.czConfig.fallbackLocation.latitude,
        longitude = de.jaltavo.app.storelocator.czConfig.fallbackLocation.longitude,
        zoomLevel = de.jaltavo.app.storelocator.czConfig.fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_cz
)

/**
 * atConfig copy like hrConfig, so country stays Country.AT.
 */
val huConfig: CouponLegacyConfig = atConfig.copy(
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = de.jaltavo.app.storelocator.huConfig.fallbackLocation.latitude,
        longitude = de.jaltavo.app.storelocator.huConfig.fallbackLocation.longitude,
        zoomLevel = de.jaltavo.app.storelocator.huConfig.fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_hu
)

/**
 * atConfig copy like hrConfig, so country stays Country.AT.
 */
val skConfig: CouponLegacyConfig = atConfig.copy(
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = de.jaltavo.app.storelocator.skConfig.fallbackLocation.latitude,
        longitude = de.jaltavo.app.storelocator.skConfig.fallbackLocation.longitude,
        zoomLevel = de.jaltavo.app.storelocator.skConfig.fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_sk
)

/**
 * atConfig copy like hrConfig, so country stays Country.AT.
 */
val siConfig: CouponLegacyConfig = atConfig.copy(
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = de.jaltavo.app.storelocator.siConfig.fallbackLocation.latitude,
        longitude = de.jaltavo.app.storelocator.siConfig.fallbackLocation.longitude,
        zoomLevel = de.jaltavo.app.storelocator.siConfig.fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_si
)
