/*
 * Stores a feature's on/off state through FeatureManager.
 */
package de.jaltavo.core.interactor

import de.jaltavo.core.feature.FeatureManager
import io.reactivex.Completable

class SetFeatureEnabledInteractor(private val featureManager: FeatureManager) {

    /**
     * Stores the value under the feature's own key through FeatureManager.setEnabled.
     */
    operator fun invoke(feature: FeatureManager.Feature, enabled: Boolean): Completable = featureManager.setEnabled(feature, enabled)
}
