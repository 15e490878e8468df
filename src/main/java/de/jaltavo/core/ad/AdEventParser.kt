/*
 * Turns name/value pairs fired by the ad SDK into typed AdEvent values, decoding JSON for the
 * "adData" name and mapping anything it cannot read to Unknown.
 */
package de.jaltavo.core.ad

import de.jaltavo.core.ad.data.AdData
import de.jaltavo.core.ad.data.AdEvent
import de.jaltavo.core.kotlin.ext.nullIfBlank
import de.jaltavo.core.serialization.json.JsonSerializer

class AdEventParser(
    private val jsonSerializer: JsonSerializer,
) {

    /**
     * Returns Unknown(name, value) for an unrecognized name, a null decode, an unknown type or any
     * exception raised while building the event.
     */
    fun parse(name: String, value: String): AdEvent {
        return when (name) {
            "adCampaignID" -> AdEvent.Campaign(value)
            "adData" -> try {
                val adData = jsonSerializer.fromJson<AdData>(value)
                if (adData == null) {
                    AdEvent.Unknown(name, value)
                } else {
                    // Only the "ad_image" and "ad_os_category_slider" types are recognized.
                    when (adData.type) {
                        "ad_image" -> AdEvent.Image(
                            checkNotNull(adData.headline),
                            adData.clickUrl?.trim()?.nullIfBlank(),
                            adData.campaignId?.trim()?.nullIfBlank(),
                        )
                        "ad_os_category_slider" -> AdEvent.Categories(
                            checkNotNull(adData.headline),
                            checkNotNull(adData.categories).split(",").filter { it.isNotEmpty() },
                            adData.clickUrl?.trim()?.nullIfBlank(),
                            adData.campaignId?.trim()?.nullIfBlank(),
                            adData.more?.trim()?.nullIfBlank(),
                        )
                        else -> AdEvent.Unknown(name, value)
                    }
                }
            } catch (e: Exception) {
                // Malformed ad data is reported as an unknown event
                AdEvent.Unknown(name, value)
            }
            else -> AdEvent.Unknown(name, value)
        }
    }

    companion object
}
