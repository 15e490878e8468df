package de.jaltavo.app.ad.interactor

import de.jaltavo.core.tracking.campaigns.AffiliateTracking
import de.jaltavo.core.tracking.campaigns.CampaignToTrack
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.tracking.campaigns.CampaignType
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * Stores the internal campaign id of a tapped ad, so the next shopping context carries it, and queues it for tracking.
 */
class SetCampaignIdInteractor(
    private val sharedPrefManager: SharedPrefManager,
    private val campaignTrackingHelper: CampaignTrackingHelper
) {

    operator fun invoke(campaignId: String) {
        AffiliateTracking.saveCampaigns(sharedPrefManager, "", "", campaignId, "")
        campaignTrackingHelper.saveCampaigns(listOf(CampaignToTrack(CampaignType.INCID, campaignId)))
    }
}
