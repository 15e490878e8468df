package de.jaltavo.app.ui.coupons.detail

import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.util.PartnerShortNameHelper
import mx.payback.client.android.R

/**
 * The partners whose coupons show the map of their branches: a comma-separated list in the remote
 * config, compared by resolved partner short name.
 */
class CouponMapWhiteListManager(
    private val resourceHelper: ResourceHelper,
    private val remoteConfigManager: RemoteConfigManager,
    private val partnerShortNameHelper: PartnerShortNameHelper
) {

    fun isAvailable(partnerShortName: String): Boolean =
        remoteConfigManager.getString(resourceHelper.getString(R.string.remote_config_coupon_map_whitelist))
            .split(",")
            .map { partnerShortNameHelper.resolvePartnerShortName(it.trim()) }
            .contains(partnerShortNameHelper.resolvePartnerShortName(partnerShortName))
}
