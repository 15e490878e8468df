/*
 * Turns the two affiliate campaign codes kept in shared preferences into one CampaignInformation
 * value.
 */
package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.core.api.data.CampaignInformation
import de.jaltavo.core.tracking.campaigns.AffiliateTracking
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * The campaign codes still valid in the preferences ("0" is none), or null when there is neither.
 */
class CreateCampaignInformationInteractor(private val sharedPrefManager: SharedPrefManager) {

    operator fun invoke(): CampaignInformation? {
        // A new AffiliateTracking is made on every call, so each call sees the preferences as they
        // are at that moment.
        val affiliateTracking = AffiliateTracking(sharedPrefManager)
        val internalCampaignCode = affiliateTracking.internalId.takeIf { it != NO_CAMPAIGN }
        val externalCampaignCode = affiliateTracking.externalId.takeIf { it != NO_CAMPAIGN }
        // Example: internal "0" and external "A1" give CampaignInformation(null, "A1"); both "0"
        // give null.
        return if (internalCampaignCode == null && externalCampaignCode == null) {
            null
        } else {
            CampaignInformation(internalCampaignCode, externalCampaignCode)
        }
    }

    private companion object {
        const val NO_CAMPAIGN = "0"
    }
}
