package de.jaltavo.app.coupon.interactor

import android.net.Uri
import de.jaltavo.app.coupon.data.repository.CouponByIdMapper
import de.jaltavo.app.coupon.data.repository.CouponRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.Coupon
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.ui.ds.coupon.CouponView
import de.jaltavo.coupon.data.coupon.constants.AcceptanceType
import de.jaltavo.coupon.data.coupon.constants.ContentSetKey
import de.jaltavo.coupon.data.coupon.constants.CouponStatus
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import mx.payback.client.android.R

/**
 * Finds one coupon of the member's coupon list by its id and turns it into the entity the coupon
 * view shows. A coupon that is not listed gives NotFound; failures pass through unchanged.
 */
class GetCouponInteractor(val couponRepository: CouponRepository, private val resourceHelper: ResourceHelper) {

    sealed class Result {
        data class Success(val entity: CouponView.Entity) : Result()
        object NotFound : Result()
    }

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(couponId: String): Single<RestApiClient.Result<Result>> =
        couponRepository.cachedCoupons
            .flatMapMaybe { CouponByIdMapper(couponId).apply(it) as MaybeSource<RestApiClient.Result<Coupon>> }
            .map<RestApiClient.Result<Result>> { result ->
                when (result) {
                    is RestApiClient.Result.Success -> RestApiClient.Result.Success(Result.Success(toEntity(result.value)))
                    is RestApiClient.Result.Failure -> result
                }
            }
            .switchIfEmpty(Maybe.just(RestApiClient.Result.Success(Result.NotFound)))
            .toSingle()

    private fun toEntity(coupon: Coupon): CouponView.Entity {
        val texts = coupon.couponContentSet?.textItem.orEmpty()
        fun text(key: ContentSetKey) = texts.firstOrNull { it.textKey == key.code }?.textValue
        return CouponView.Entity(
            redeemType = when (AcceptanceType.getByCode(coupon.acceptanceType)) {
                AcceptanceType.ONLINE -> CouponView.RedeemType.Online("")
                AcceptanceType.BOTH -> CouponView.RedeemType.OfflineAndOnline()
                else -> CouponView.RedeemType.Offline()
            },
            partnerLogo = CouponView.ImageUri(
                coupon.couponContentSet?.imageItem?.firstOrNull()?.imageURL?.let { Uri.parse(it) } ?: Uri.EMPTY
            ),
            // As the coupon list says it: "Valid until" and the day in the locale's medium form.
            expirationText = resourceHelper.getString(R.string.coupons_valid_until, OffsetDateTime.parse(coupon.validity.validTo, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
                .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))),
            isActivated = coupon.couponStatus == CouponStatus.ACTIVATED.code,
            // The texts by their keys, as the coupon list reads them: headline, subline, activate button
            incentivation = CouponView.Incentivation(text(ContentSetKey.TREATMENT_HEADLINE).orEmpty(), emptyList()),
            sublineText = text(ContentSetKey.TREATMENT_SUBLINE),
            activateNowText = text(ContentSetKey.BTN_LABEL_NOT_ACTIVATED)
        )
    }
}
