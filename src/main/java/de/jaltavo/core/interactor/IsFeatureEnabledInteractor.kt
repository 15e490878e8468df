/*
 * Reads a feature's switch state through FeatureManager.
 */
package de.jaltavo.core.interactor

import de.jaltavo.core.feature.FeatureManager
import io.reactivex.Single

/**
 * Adds nothing over FeatureManager.isEnabled, so its defaults apply.
 */
class IsFeatureEnabledInteractor(private val featureManager: FeatureManager) {

    operator fun invoke(feature: FeatureManager.Feature): Single<Boolean> = featureManager.isEnabled(feature)
}
