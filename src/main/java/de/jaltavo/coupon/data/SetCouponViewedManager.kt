package de.jaltavo.coupon.data

import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.data.network.api.model.responses.SetCouponViewedResponse
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.user.UserManager
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.coupon.Coupon
import de.jaltavo.coupon.data.coupon.constants.CouponViewStatus
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import retrofit2.Response

/**
 * Local view flags on the passed Coupon objects are changed in place, so the same coupon is never
 * sent twice by this manager.
 */
class SetCouponViewedManager(
    private val transformers: Transformers,
    private val restApiCore: RestApiCore,
    private val userManager: UserManager,
    private val couponLegacyConfig: RuntimeConfig<CouponLegacyConfig>
) {

    /**
     * Returns the IDs of coupons that are non-viewed on the server and not yet marked viewed
     * locally, and marks them viewed as a side effect. A second call with the same list returns an
     * empty list.
     */
    private fun createListNonViewed(list: List<Coupon>): List<String?> {

        val nonViewedCoupons: MutableList<Coupon> = ArrayList()

        for (coupon in list) {
            if (
                coupon.couponViewStatus == CouponViewStatus.NON_VIEWED
                && coupon.localCouponViewStatus != CouponViewStatus.VIEWED
            ) {
                nonViewedCoupons.add(coupon)
            }
        }

        // Marking happens before any backend call and whatever the config says, so a disabled flag
        // or a failed call still counts these coupons as viewed.
        for (coupon in nonViewedCoupons) {
            coupon.localCouponViewStatus = CouponViewStatus.VIEWED
        }

        return nonViewedCoupons.map { coupon ->
            coupon.getCouponID()
        }
    }

    /**
     * Marks the non-viewed coupons of the given list as viewed locally and, if enabled in the coupon config,
     * reports their IDs to the backend in buffered batches.
     *
     * @param  coupons to be set as viewed. Coupons already viewed or already marked as viewed locally are skipped.
     * @return An Observable with the responses of the "setCouponViewed" calls, or an empty Observable if nothing is sent.
     */
    fun setViewed(coupons: List<Coupon>): Observable<Response<SetCouponViewedResponse>> {

        val couponIdList = createListNonViewed(coupons)

        return when {
            // A missing config value counts as disabled.
            couponLegacyConfig.value?.isCouponUpdateBackend == true -> {
                if (couponIdList.isNotEmpty()) {
                    // Every ID is available at once and the source then completes, so batches are
                    // cut by the count limit: 250 IDs give calls with 100, 100 and 50 IDs.
                    Observable.fromIterable(couponIdList)
                        .buffer(
                            SECONDS_UNTIL_BUFFER_EMPTIED,
                            TimeUnit.SECONDS,
                            Schedulers.computation(),
                            MAX_COUPONS_VIEWED_COUNT
                        )
                        .flatMapSingle { couponId ->
                            restApiCore.setCouponViewed(userManager.orCreateUser.token, couponId)
                                .compose(transformers.ioToMainSingle())
                        }
                } else {
                    Observable.empty()
                }
            }
            else -> {
                Observable.empty()
            }
        }
    }

    companion object {
        /**
         * Maximum number of coupon IDs sent in one call.
         */
        const val MAX_COUPONS_VIEWED_COUNT = 100

        /**
         * Interval in seconds after which the buffered coupon IDs are sent.
         */
        const val SECONDS_UNTIL_BUFFER_EMPTIED = 5L
    }
}
