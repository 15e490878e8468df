/*
 * Serializable campaign record pairing a CampaignType with its id, stored by Gson as "type" and
 * "id".
 */
package de.jaltavo.core.tracking.campaigns

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class CampaignToTrack(@SerializedName("type") var type: CampaignType,
                           @SerializedName("id") var campaignId: String) : Serializable
