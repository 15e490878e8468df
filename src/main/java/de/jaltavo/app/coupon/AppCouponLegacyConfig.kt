/*
 * Picks the legacy coupon settings for each loyalty program from one prebuilt value per program.
 * The IT, MX, PL and AT values differ from each other only in country, in the program whose store
 * locator supplies the fallback location, and in the currency string. HR, CZ, HU, SK and SI are
 * copies of the AT value with their own fallback location and currency string. Every fallback
 * location reuses latitude, longitude and zoom level from appStoreLocatorConfig, so changing a
 * program's map default there also changes it here.
 */
package de.jaltavo.app.coupon

import de.jaltavo.app.storelocator.appStoreLocatorConfig
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.tracking.adjust.AdjustEventData
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.coupon.constants.ContentSetKey
import de.jaltavo.coupon.data.coupon.constants.Country
import de.jaltavo.coupon.data.coupon.constants.Realm
import mx.payback.client.android.R

/**
 * The when is an expression with no else branch, so it compiles only while it names every
 * LoyaltyProgram, and a new program needs its own branch and value here. The lambda reads the
 * values only when called, by which time the file's properties have been initialized.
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
 * This is the only program on its own realm, with the EBEILEGER_IMAGE_ID content set. Partner
 * mapping and the eye-catcher and new-area converters are on here and off everywhere else; the
 * viewed state goes to the backend everywhere else. The fallback locations are the store
 * locator's for the same program.
 */
val deConfig = CouponLegacyConfig(
    realm = Realm.DE,
    country = Country.DE,
    contentSetKey = ContentSetKey.EBEILEGER_IMAGE_ID,
    isCouponUpdateBackend = false,
    isUsePartnerMapping = true,
    isEyeCatcherConverter = true,
    isNewAreaConverter = true,
    adjustCouponActivation = AdjustEventData(
        eventResId = R.string.adjust_coupon_activation,
        firstEventResId = R.string.adjust_first_coupon_activation
    ),
    adjustJumpToShop = AdjustEventData(
        eventResId = R.string.adjust_jump_to_shop,
        firstEventResId = R.string.adjust_first_jump_to_shop
    ),
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = appStoreLocatorConfig(LoyaltyProgram.DE).fallbackLocation.latitude,
        longitude = appStoreLocatorConfig(LoyaltyProgram.DE).fallbackLocation.longitude,
        zoomLevel = appStoreLocatorConfig(LoyaltyProgram.DE).fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_de
)

/**
 * Sets the common GLOBAL-realm setup: the hero image content set, isCouponUpdateBackend on,
 * partner mapping and both converters off, and the same Adjust events for activation and
 * jump-to-shop as every other program.
 */
val itConfig: CouponLegacyConfig = CouponLegacyConfig(
    realm = Realm.GLOBAL,
    country = Country.IT,
    contentSetKey = ContentSetKey.HERO_IMAGE_ID,
    isCouponUpdateBackend = true,
    isUsePartnerMapping = false,
    isEyeCatcherConverter = false,
    isNewAreaConverter = false,
    adjustCouponActivation = AdjustEventData(
        eventResId = R.string.adjust_coupon_activation,
        firstEventResId = R.string.adjust_first_coupon_activation
    ),
    adjustJumpToShop = AdjustEventData(
        eventResId = R.string.adjust_jump_to_shop,
        firstEventResId = R.string.adjust_first_jump_to_shop
    ),
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = appStoreLocatorConfig(LoyaltyProgram.IT).fallbackLocation.latitude,
        longitude = appStoreLocatorConfig(LoyaltyProgram.IT).fallbackLocation.longitude,
        zoomLevel = appStoreLocatorConfig(LoyaltyProgram.IT).fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_it
)

/**
 * Has the same flags and Adjust events as itConfig; only the country, the fallback program and the
 * currency string change.
 */
val mxConfig: CouponLegacyConfig = CouponLegacyConfig(
    realm = Realm.GLOBAL,
    country = Country.MX,
    contentSetKey = ContentSetKey.HERO_IMAGE_ID,
    isCouponUpdateBackend = true,
    isUsePartnerMapping = false,
    isEyeCatcherConverter = false,
    isNewAreaConverter = false,
    adjustCouponActivation = AdjustEventData(
        eventResId = R.string.adjust_coupon_activation,
        firstEventResId = R.string.adjust_first_coupon_activation
    ),
    adjustJumpToShop = AdjustEventData(
        eventResId = R.string.adjust_jump_to_shop,
        firstEventResId = R.string.adjust_first_jump_to_shop
    ),
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = appStoreLocatorConfig(LoyaltyProgram.MX).fallbackLocation.latitude,
        longitude = appStoreLocatorConfig(LoyaltyProgram.MX).fallbackLocation.longitude,
        zoomLevel = appStoreLocatorConfig(LoyaltyProgram.MX).fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_mx
)

/**
 * Matches mxConfig apart from the PL country, the PL store locator fallback and the PL currency
 * string.
 */
val plConfig: CouponLegacyConfig = CouponLegacyConfig(
    realm = Realm.GLOBAL,
    country = Country.PL,
    contentSetKey = ContentSetKey.HERO_IMAGE_ID,
    isCouponUpdateBackend = true,
    isUsePartnerMapping = false,
    isEyeCatcherConverter = false,
    isNewAreaConverter = false,
    adjustCouponActivation = AdjustEventData(
        eventResId = R.string.adjust_coupon_activation,
        firstEventResId = R.string.adjust_first_coupon_activation
    ),
    adjustJumpToShop = AdjustEventData(
        eventResId = R.string.adjust_jump_to_shop,
        firstEventResId = R.string.adjust_first_jump_to_shop
    ),
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = appStoreLocatorConfig(LoyaltyProgram.PL).fallbackLocation.latitude,
        longitude = appStoreLocatorConfig(LoyaltyProgram.PL).fallbackLocation.longitude,
        zoomLevel = appStoreLocatorConfig(LoyaltyProgram.PL).fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_pl
)

/**
 * Serves as the base for the five copies below. Top-level vals are initialized in file order, so
 * this one must stay above them; declared later, it would still be null when their copy calls run.
 * Any flag or Adjust event changed here also changes HR, CZ, HU, SK and SI.
 */
val atConfig: CouponLegacyConfig = CouponLegacyConfig(
    realm = Realm.GLOBAL,
    country = Country.AT,
    contentSetKey = ContentSetKey.HERO_IMAGE_ID,
    isCouponUpdateBackend = true,
    isUsePartnerMapping = false,
    isEyeCatcherConverter = false,
    isNewAreaConverter = false,
    adjustCouponActivation = AdjustEventData(
        eventResId = R.string.adjust_coupon_activation,
        firstEventResId = R.string.adjust_first_coupon_activation
    ),
    adjustJumpToShop = AdjustEventData(
        eventResId = R.string.adjust_jump_to_shop,
        firstEventResId = R.string.adjust_first_jump_to_shop
    ),
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = appStoreLocatorConfig(LoyaltyProgram.AT).fallbackLocation.latitude,
        longitude = appStoreLocatorConfig(LoyaltyProgram.AT).fallbackLocation.longitude,
        zoomLevel = appStoreLocatorConfig(LoyaltyProgram.AT).fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_at
)

/**
 * copy keeps the realm, country, content set, flags and Adjust events from atConfig and replaces
 * only the fallback location and the currency string. Each FallbackLocation here calls
 * appStoreLocatorConfig three times, once each for latitude, longitude and zoom.
 */
val hrConfig: CouponLegacyConfig = atConfig.copy(
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = appStoreLocatorConfig(LoyaltyProgram.HR).fallbackLocation.latitude,
        longitude = appStoreLocatorConfig(LoyaltyProgram.HR).fallbackLocation.longitude,
        zoomLevel = appStoreLocatorConfig(LoyaltyProgram.HR).fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_hr
)

/**
 * Follows the same pattern as hrConfig, with the CZ store locator location and the CZ currency
 * string.
 */
val czConfig: CouponLegacyConfig = atConfig.copy(
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = appStoreLocatorConfig(LoyaltyProgram.CZ).fallbackLocation.latitude,
        longitude = appStoreLocatorConfig(LoyaltyProgram.CZ).fallbackLocation.longitude,
        zoomLevel = appStoreLocatorConfig(LoyaltyProgram.CZ).fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_cz
)

/**
 * Works as hrConfig does, but the fallback and currency come from the HU entries.
 */
val huConfig: CouponLegacyConfig = atConfig.copy(
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = appStoreLocatorConfig(LoyaltyProgram.HU).fallbackLocation.latitude,
        longitude = appStoreLocatorConfig(LoyaltyProgram.HU).fallbackLocation.longitude,
        zoomLevel = appStoreLocatorConfig(LoyaltyProgram.HU).fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_hu
)

/**
 * Works as hrConfig does, using the SK store locator fallback and the SK currency string.
 */
val skConfig: CouponLegacyConfig = atConfig.copy(
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = appStoreLocatorConfig(LoyaltyProgram.SK).fallbackLocation.latitude,
        longitude = appStoreLocatorConfig(LoyaltyProgram.SK).fallbackLocation.longitude,
        zoomLevel = appStoreLocatorConfig(LoyaltyProgram.SK).fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_sk
)

/**
 * Works as hrConfig does, using the SI fallback location and the SI currency string.
 */
val siConfig: CouponLegacyConfig = atConfig.copy(
    fallbackLocation = CouponLegacyConfig.FallbackLocation(
        latitude = appStoreLocatorConfig(LoyaltyProgram.SI).fallbackLocation.latitude,
        longitude = appStoreLocatorConfig(LoyaltyProgram.SI).fallbackLocation.longitude,
        zoomLevel = appStoreLocatorConfig(LoyaltyProgram.SI).fallbackLocation.zoomLevel
    ),
    loyaltyCurrencyStringRes = R.string.program_currency_si
)
