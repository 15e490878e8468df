/*
 * Defines the trusted-devices feature flag, off by default, and collects each enum entry's Feature
 * into one static list.
 */
package de.jaltavo.app.trusteddevices.feature

import de.jaltavo.core.feature.FeatureManager

enum class TrustedDevicesFeature(val feature: FeatureManager.Feature) {
    MFA_ENABLED(FeatureManager.Feature("MFA_ENABLED", "Trusted Devices Enabled", false));

    companion object {
        @JvmField
        val features = values().map(TrustedDevicesFeature::feature)
    }
}
