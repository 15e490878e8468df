/*
 * Gives Dagger a CampaignTrackingHelper: each get() resolves the SharedPrefManager provider and
 * wraps the result in a new helper instance, with no caching here.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideCampaignTrackingHelperFactory(private val sharedPrefManagerProvider : Provider<SharedPrefManager> ) : Factory<CampaignTrackingHelper> {

    override fun get(): CampaignTrackingHelper {
        return CampaignTrackingHelper(sharedPrefManagerProvider.get())
    }
}
