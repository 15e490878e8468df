/*
 * Supplies a service tile for the reward shop, offered to the DE, IT, MX, PL and AT loyalty
 * programs. Tapping the tile parses the configured reward shop URL, wraps it in an in-app browser
 * config, builds the intent through the config's navigator and starts it from the tapped context.
 */
package de.jaltavo.app.service

import android.net.Uri
import de.jaltavo.app.rewardshop.RewardShopConfig
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.ServiceTile
import de.jaltavo.core.service.ServiceType
import mx.payback.client.android.R

class RewardShopService(
    private val resourceHelper: ResourceHelper,
    private val rewardShopConfig: RewardShopConfig
) : PaybackService() {

    override val serviceType: ServiceType = ServiceType.LoyaltyPrograms(
        listOf(
            LoyaltyProgram.DE,
            LoyaltyProgram.IT,
            LoyaltyProgram.MX,
            LoyaltyProgram.PL,
            LoyaltyProgram.AT
        )
    )

    /**
     * Label, icon and tracking action are lambdas, so the string is read through resourceHelper
     * only when the lambda is invoked, not when the service is built.
     */
    override val tile = ServiceTile(
        label = {
            resourceHelper.getString(R.string.more_btn_reward)
        },
        icon = {
            R.drawable.ic_service_reward
        },
        trackingAction = { R.string.adb_jumptorewardshop },
        onClick = { context ->
            InAppBrowserIntentConfig(Uri.parse(rewardShopConfig.environment.payback.urlRewardsShop))
                .let { rewardShopConfig.navigator.createInAppBrowserIntent(context, it) }
                .run { context.startActivity(this) }
        }
    )
}
