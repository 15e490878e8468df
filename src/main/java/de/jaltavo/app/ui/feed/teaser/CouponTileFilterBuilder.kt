/*
 * Builds the coupon tile filter JSON. Optional fields are set through chained setters and
 * serialized by Gson under their SerializedName keys. Partner short names are joined into one
 * comma-separated string, and fields left null are omitted by Gson's default settings.
 */
package de.jaltavo.app.ui.feed.teaser

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

@Keep
class CouponTileFilterBuilder {

	@SerializedName("acceptanceType") private var acceptanceType: Int? = null

	@SerializedName("partnerShortName") private var partnerShortName: String? = null

	@SerializedName("showEmptystate") private var showEmptystate: Boolean? = null

	fun setAcceptanceType(acceptanceType: Int) =
		apply {
			this.acceptanceType = acceptanceType
		}

	fun setPartnerShortName(partnerShortName: List<String>) =
		apply {
			this.partnerShortName = partnerShortName.joinToString(",")
		}

	fun setShowEmptystate(showEmptystate: Boolean) =
		apply {
			this.showEmptystate = showEmptystate
		}

	fun create(): String = Gson().toJson(this)
}
