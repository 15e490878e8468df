/*
 * Decides whether ads may be shown. The result is true only when the AD_DISABLE feature is off and
 * the runtime ad config currently has data.
 */
package de.jaltavo.app.ad.interactor

import de.jaltavo.app.ad.AdConfig
import de.jaltavo.app.ad.feature.AdFeature
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import io.reactivex.Single

class IsAdEnabledInteractor(
    private val isFeatureEnabledInteractor: IsFeatureEnabledInteractor,
    private val adConfig: RuntimeConfig<AdConfig>
) {
    /**
     * The config is read when the flag emits, not when invoke is called.
     */
    operator fun invoke(): Single<Boolean> =
        isFeatureEnabledInteractor(AdFeature.AD_DISABLE.feature)
            .map { isAdDisable ->
                !isAdDisable &&
                        // check that ad config is available
                        adConfig.get()?.data != null
            }
}
