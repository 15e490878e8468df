/*
 * Reads campaign query parameters from a deep-link Uri, hands the non-blank ones to
 * AffiliateTracking for timed storage and returns every campaign parameter present. saveCampaigns
 * separately writes a list as JSON under PREFS_KEY.
 */
package de.jaltavo.core.tracking.campaigns

import android.net.Uri
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

open class CampaignTrackingHelper(val sharedPrefManager: SharedPrefManager) {
    companion object {
        @JvmField
        val PREFS_KEY: String = CampaignTrackingHelper::class.java.canonicalName + ".KEY"
    }

    fun parseCampaigns(uri: Uri): List<CampaignToTrack> {
        // save all ids to shared pref
        val externalId = AffiliateTracking.getFirstQueryParameter(uri, CampaignType.EXCID.toString())
        val nlcId = AffiliateTracking.getFirstQueryParameter(uri, CampaignType.NLCID.toString())
        val internalId = AffiliateTracking.getFirstQueryParameter(uri, CampaignType.INCID.toString())
        val adobeMc = AffiliateTracking.getFirstQueryParameter(uri, CampaignType.ADOBE_MC.toString())

        AffiliateTracking.saveCampaigns(sharedPrefManager, externalId, nlcId, internalId, adobeMc)

        // Blank values are kept here but not saved: "?excid=&nlcid=7" returns EXCID "" and NLCID
        // "7" yet stores only the nlcid value. The list follows enum order.
        val trackingResult = mutableListOf<CampaignToTrack>()

        // find all campaigns present in the uri
        enumValues<CampaignType>()
            .map { campaignType: CampaignType ->
                campaignType to uri.getQueryParameter(campaignType.toString())
            }
            .filter {
                it.second != null
            }
            .forEach {
                // build result
                trackingResult.add(CampaignToTrack(it.first, it.second!!))
            }

        return trackingResult
    }

    /**
     * Save [value] to [sharedPrefManager].
     */
    fun saveCampaigns(value: List<CampaignToTrack>) {
        sharedPrefManager.putString(PREFS_KEY, sharedPrefManager.gson.toJson(value), false)
    }
}
