/*
 * Campaign id kinds. toString yields the lowercase constant name, such as "adobe_mc", which serves
 * as the query-parameter name.
 */
package de.jaltavo.core.tracking.campaigns

import java.util.Locale

enum class CampaignType(val campaignType: String) {
    INCID("campaign.incid"),
    EXCID("campaign.excid"),
    NLCID("campaign.nlcid"),
    ADOBE_MC("campaign.adobe_mc")
    ;

    override fun toString(): String = super.toString().toLowerCase(Locale.ROOT)
}
