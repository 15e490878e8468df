package de.jaltavo.core.api

import java.util.concurrent.TimeUnit

/**
 * This will contain duration values in milli seconds for cache actualization times for runtime-cache area.
 *
 * @property createDigitalAlias - defines for how long create-digital-alias calls should be cached
 * @property getAccountBalance - defines for how long account balance calls should be cached
 * @property getAccountBalanceTransactionsList - defines for how long transaction lists calls should be cached
 * @property getAdvertisements - defines for how long advertisement calls should be cached
 * @property getAliasBarcodeCode - defines for how long barcode alias calls should be cached
 * @property getCardSelection - defines for how long card selection calls should be cached
 * @property getCategories - defines for how long categories calls should be cached
 * @property getCouponCode - defines for how long coupon code calls should be cached
 * @property getCoupons - defines for how long coupon calls should be cached
 * @property getDigitalShops - defines for how long digital shops calls should be cached
 * @property getDigitalShopDetails - defines for how long digital shop details calls should be cached
 * @property getEntitlementConsents - defines for how long entitlement consents calls should be cached
 * @property getEntitlementMetaData - defines for how long entitlement meta data calls should be cached
 * @property getMfaDashboard - defines for how long mfa dashboard calls should be cached
 * @property getRewardDrawerConfig - defines for how long reward drawer configuration calls should be cached
 * @property getExternalMemberReferences - defines for how long external user reference calls should be cached
 * @property getForceUpdateConfiguration - defines for how long force update calls should be cached
 * @property getFeedColorConfig - defines for how long feed color config calls should be cached
 */
data class CacheConfig(
    val createDigitalAlias: Long = TimeUnit.DAYS.toMillis(30), // 30 days round to 720 hours
    val getAccountBalance: Long = TimeUnit.HOURS.toMillis(1),
    val getAccountBalanceTransactionsList: Long = TimeUnit.HOURS.toMillis(1),
    val getAdvertisements: Long = TimeUnit.DAYS.toMillis(1),
    val getAliasBarcodeCode: Long = TimeUnit.DAYS.toMillis(730), // 730 days round to 17520 hours
    val getCardSelection: Long = TimeUnit.DAYS.toMillis(1),
    val getCategories: Long = TimeUnit.HOURS.toMillis(1),
    val getCouponCode: Long = TimeUnit.DAYS.toMillis(1),
    val getCoupons: Long = TimeUnit.DAYS.toMillis(1),
    val getDigitalShops: Long = TimeUnit.HOURS.toMillis(1),
    val getDigitalShopDetails: Long = TimeUnit.HOURS.toMillis(1),
    val getEntitlementConsents: Long = TimeUnit.DAYS.toMillis(730), // 730 days round to 17520 hours
    val getEntitlementMetaData: Long = TimeUnit.DAYS.toMillis(1),
    val getMfaDashboard: Long = TimeUnit.MINUTES.toMillis(5),
    val getRewardDrawerConfig: Long = TimeUnit.DAYS.toMillis(1),
    val getExternalMemberReferences: Long = TimeUnit.DAYS.toMillis(730), // 730 days round to 17520 hours
    val getForceUpdateConfiguration: Long = TimeUnit.DAYS.toMillis(1),
    val getFeedColorConfig: Long = TimeUnit.DAYS.toMillis(1)
) {
    /**
     * The empty companion object gives CacheConfig a Companion receiver, so extension functions or
     * values declared elsewhere on CacheConfig.Companion can be called as CacheConfig.name(...).
     * Removing it breaks every such extension, even though nothing is declared here.
     */
    companion object
}
