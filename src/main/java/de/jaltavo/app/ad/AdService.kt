package de.jaltavo.app.ad

import de.jaltavo.app.ad.feature.AdFeature
import de.jaltavo.core.ad.AdCacheManager
import de.jaltavo.core.service.DebugFeatureSection
import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.ServiceLifecycle

class AdService(
    val adCacheManager: AdCacheManager
) : PaybackService() {

    init {
        DebugFeatureSection("Ad Features", AdFeature.features)
    }

    /**
     * The cache manager is initialized by the first lifecycle callback and cleared by the second.
     */
    override val lifecycle: ServiceLifecycle = ServiceLifecycle(
        { adCacheManager.initialize() },
        { adCacheManager.clear() }
    )
}
