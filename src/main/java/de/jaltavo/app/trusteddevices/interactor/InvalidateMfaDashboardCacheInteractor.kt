package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetMfaDashboard
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Drops the cached MFA dashboard, so that the next read comes from the network.
 */
@TrustedDevicesScope
class InvalidateMfaDashboardCacheInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
) {
    operator fun invoke(): Completable =
        restApiClient.cacheManager.remove(GetMfaDashboard.cacheKey(restApiClient.config.cacheConfig))
}
