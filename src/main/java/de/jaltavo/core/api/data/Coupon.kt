package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * @param couponDisplayClassification When not present, standard presentation of the coupon is
 *   used
 */
@JsonClass(generateAdapter = true)
public data class Coupon(
    public val couponID: String,
    public val offerID: String,
    public val partner: List<PartnerDisplayContext>,
    public val branch: List<BranchDisplayContext>?,
    public val couponStatus: Int,
    public val couponViewStatus: Int,
    public val acceptanceType: Int,
    public val couponUsageCondition: Int,
    public val validity: Validity,
    public val visibility: Visibility?,
    public val couponContentSet: CouponContentSet?,
    public val couponDisplayClassification: Int = CouponDisplayClassification.STANDARD.value,
    public val incentivations: List<Incentivations>,
    public val multiUsageInformation: MultiUsageInformation?,
    public val branchSpecific: Int?,
)
