/*
 * Fetches the MFA dashboard through the client's cache strategies and keeps the stored trusted
 * devices in line with what the server reports. Cleanup happens only on success, and a failure is
 * passed on unchanged.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetMfaDashboard
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import javax.inject.Inject

@TrustedDevicesScope
class GetMfaDashboardInteractor @Inject constructor(
    private val userManager: UserManager,
    private val restApiClient: RestApiClient,
    private val trustedDevicesRepository: TrustedDevicesRepository
) {

    operator fun invoke(bypassCache: Boolean = false): Single<RestApiClient.Result<GetMfaDashboard.Result>> {
        val strategies =
            when {
                // By default a plain Cache() step comes before the network and an
                // expired-accepting cache step. With bypassCache the plain cache step is left out,
                // so the network is asked first while the expired cache stays as the last step.
                bypassCache ->
                    listOf(NetworkCache.Strategy.Network(), NetworkCache.Strategy.Cache(acceptsExpired = true))
                else ->
                    listOf(
                        NetworkCache.Strategy.Cache(),
                        NetworkCache.Strategy.Network(),
                        NetworkCache.Strategy.Cache(acceptsExpired = true)
                    )
            }

        return with (userManager) {
            // With no user the token becomes an empty string instead of an error. A null device
            // list is treated as empty. onErrorComplete keeps a failed cleanup from turning a
            // successful dashboard fetch into an error.
            restApiClient.getMfaDashboard(userOrNull?.token ?: "", strategies).flatMap { result ->
                when (result) {
                    // Local devices that the server no longer lists are removed before the result is passed on
                    is RestApiClient.Result.Success ->
                        trustedDevicesRepository.cleanupRemotelyDeregisteredDevices(
                            result.value.response.trustedDevices.orEmpty().map { it.memberDeviceIdentifier }
                        ).onErrorComplete().toSingleDefault(result)
                    is RestApiClient.Result.Failure -> Single.just(result)
                }
            }
        }
    }

}
