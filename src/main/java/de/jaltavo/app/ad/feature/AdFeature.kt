/*
 * Wraps each ad feature flag in an enum constant and exposes all of them as a static list of
 * Feature objects.
 */
package de.jaltavo.app.ad.feature

import de.jaltavo.core.feature.FeatureManager

internal enum class AdFeature(val feature: FeatureManager.Feature) {
    AD_DISABLE(
        feature = FeatureManager.Feature(
            "AD_DISABLE",
            "Disable Ads",
            false
        )
    );

    companion object {
        @JvmStatic
        val features: List<FeatureManager.Feature> = values().map { it.feature }
    }
}
