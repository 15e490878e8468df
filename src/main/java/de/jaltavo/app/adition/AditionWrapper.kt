/*
 * Builds AditionView ad views with their targeting keys, and exposes the data and error tracking
 * that callers use around those views. createAditionView reads the network id from the runtime ad
 * config and creates the view. It then adds targeting keys for density, OS, user id, app version,
 * user context, percentile, page, coupon status, coupon ads and shopping category, and sets the
 * browser handler, listener and page. The coupons, percentile and advertisements properties supply
 * inputs for that call, and trackLoadingError reports load failures.
 */
package de.jaltavo.app.adition

import android.content.Context
import android.util.DisplayMetrics

import androidx.annotation.StringRes

import com.velrolia.android.sdk.AdViewListener
import com.velrolia.android.sdk.AditionView
import com.velrolia.android.sdk.Page
import com.velrolia.android.sdk.exception.ProfileValidationException

import de.jaltavo.app.ad.AdConfig
import de.jaltavo.app.ad.interactor.GetAdvertisementsInteractor
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.interactor.GetPercentileInteractor
import de.jaltavo.core.api.data.AdvertisementInformationType
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
import de.jaltavo.core.common.internal.util.Guards
import de.jaltavo.core.common.internal.util.StringUtils
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.UiUtil
import de.jaltavo.coupon.data.coupon.Coupon
import de.jaltavo.coupon.data.coupon.CouponManager

import app.tracking.AppHelpers

import io.reactivex.Observable
import io.reactivex.Single

open class AditionWrapper(
    private val userManager: UserManager,
    private val couponManager: CouponManager,
    private val userContextManager: UserContextManager,
    context: Context,
    private val trackerDelegate: TrackerDelegate,
    private val firebaseAnalyticsTracker: FirebaseAnalyticsTracker,
    navigator: Navigator,
    private val buildVersion: BuildVersion,
    private val advertisementsInteractor: GetAdvertisementsInteractor,
    private val percentileInteractor: GetPercentileInteractor,
    private val adConfig: RuntimeConfig<AdConfig>
) {

    /**
     * Built once per wrapper from the constructor's context and navigator, then set as the browser
     * on every view this wrapper creates.
     */
    private val browserHandler: AdditionBrowserHandler = AdditionBrowserHandler(context, navigator)

    @Throws(ProfileValidationException::class)
    open fun createAditionView(
        context: Context,
        couponList: List<Coupon>,
        couponAdvertisements: List<AdvertisementInformationType>?,
        percentile: String?,
        categoryName: String,
        enumValue: String,
        shoppingCategory: String?,
        placementName: String,
        adViewListener: AdViewListener,
        sitePage: Page?
    ): AditionView {

        // The profile id is the networkId of the current ad config's data; both the config value
        // and its data pass through Guards.checkNotNull first.
        val profileID = Guards.checkNotNull(Guards.checkNotNull(adConfig.get()).data).networkId

        return AditionView(
            UiUtil.getViewContext(context), placementName, profileID,
            true
        ).apply {

            val density: String

            val densityInt = context.resources.displayMetrics.densityDpi
            // Picks the highest bucket whose threshold is met. For example, densityDpi 420 is
            // below DENSITY_XXHIGH (480) but at least DENSITY_XHIGH (320), so it gives "xhdpi".
            // Anything under DENSITY_HIGH falls through to "mdpi".
            density = when {
                densityInt >= DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
                densityInt >= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
                densityInt >= DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
                densityInt >= DisplayMetrics.DENSITY_HIGH -> "hdpi"
                else -> "mdpi"
            }
            addProfileTargetingKey("res", density)
            addProfileTargetingKey("os", "android")
            setBrowser(browserHandler)
            addProfileTargetingKey("uuid", userManager.orCreateUuid)
            // Strips every non-digit from the version name, so "7.12.3" becomes "7123".
            addProfileTargetingKey("appversion", buildVersion.name.replace("[^\\d]".toRegex(), ""))
            addProfileTargetingKey("usercontext", userContextManager.getUserContext().contextName)
            if (!StringUtils.isNullOrBlank(percentile)) addProfileTargetingKey("percentile", percentile)
            // Joins category and enum value with the separator, so "deals" and "HOME" give
            // "deals_HOME".
            addProfileTargetingKey("page", "$categoryName$TARGETING_KEY_VALUE_SEPARATOR$enumValue")

            if (couponList.isNotEmpty()) {
                // Each coupon gets key "t" plus its id, with value status code plus "_" plus its
                // list position. For example, id 42 with code 2 at index 0 gives t42 = "2_0".
                couponList.forEachIndexed { index: Int, coupon: Coupon ->
                    addProfileTargetingKey(TARGETING_KEY_COUPON_PREFIX + coupon.couponID,
                        coupon.getCouponStatus().code.toString() + String.format("_%d", index))
                }
            }

            val couponsCount = couponList.size
            // A null advertisement list counts as zero, so no ad keys are added.
            val couponAdvertisementsCount = couponAdvertisements?.size ?: 0

            // Coupons and coupon ads together must not exceed the targeting key limit
            if (couponAdvertisementsCount > TARGETING_KEY_LIMIT - couponsCount) {
                // Only the first TARGETING_KEY_LIMIT minus couponsCount ads get a key. With 990
                // coupons and 5 ads, 5 exceeds 3, so ads 0 to 2 are added. With 993 or more
                // coupons the range is empty.
                for (advertisementItem: Int in 0 until TARGETING_KEY_LIMIT - couponsCount) {
                    addProfileTargetingKey(TARGETING_KEY_COUPON_ADS_PREFIX + couponAdvertisements?.get(advertisementItem)?.advertisementID, "1")
                }
            } else {
                for (advertisementItem: Int in 0 until couponAdvertisementsCount) {
                    // All ads fit under the limit; each gets key "ta" plus its advertisement id
                    // with value "1".
                    addProfileTargetingKey(TARGETING_KEY_COUPON_ADS_PREFIX + couponAdvertisements?.get(advertisementItem)?.advertisementID, "1")
                }
            }

            if (!StringUtils.isNullOrBlank(shoppingCategory)) addProfileTargetingKey("product", "shoppingcategory$TARGETING_KEY_VALUE_SEPARATOR$shoppingCategory")
            setAdViewListener(adViewListener)
            sitePage?.let(::setPage)
        }
    }

    /**
     * Each read builds a new chain. cache replays items to later subscribers, and
     * publish().refCount() shares one upstream subscription while any subscriber remains, but only
     * among subscribers of the same returned Observable.
     */
    open val coupons: Observable<List<Coupon>>
        get() = couponManager.getAll(false)
            .map(AppHelpers.COUPON_LIST_FUNCTION)
            .cache()
            .publish()
            .refCount()

    val percentile: Single<String>
        get() = percentileInteractor.invoke()

    /**
     * The member's coupon advertisements; each read invokes the interactor again.
     */
    val advertisements: Single<List<AdvertisementInformationType>>
        get() = advertisementsInteractor.invoke()

    /**
     * NO_BANNER is never reported. Any other error sends an action-tracking request with the
     * error's trackingId, using the string resource as page name.
     */
    open fun trackLoadingError(adViewListener: AdLoadingError, @StringRes errorId: Int) {
        if (adViewListener != AdLoadingError.NO_BANNER) {
            ActionTrackingRequestBuilder(adViewListener.trackingId, trackerDelegate).run {
                setPageNameId(errorId)
                send()
            }
        }
    }

    companion object {
        private const val TARGETING_KEY_VALUE_SEPARATOR = "_"
        private const val TARGETING_KEY_COUPON_PREFIX = "t"
        private const val TARGETING_KEY_COUPON_ADS_PREFIX = TARGETING_KEY_COUPON_PREFIX + "a"
        /**
         * Caps coupon plus coupon-ad targeting keys; the other keys set in createAditionView do
         * not count against it.
         */
        private const val TARGETING_KEY_LIMIT = 993
    }
}
