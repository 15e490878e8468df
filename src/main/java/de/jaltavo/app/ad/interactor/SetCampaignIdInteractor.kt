package de.jaltavo.app.ad.interactor

import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

/**
 * Only stores its two dependencies as private properties. It declares no methods.
 */
class SetCampaignIdInteractor(
    private val sharedPrefManager: SharedPrefManager,
    private val campaignTrackingHelper: CampaignTrackingHelper
)
