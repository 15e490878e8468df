/*
 * Turns off multi-factor authentication for the current member on the server, then removes the
 * matching trusted device stored on this phone. The server call runs first. Only if it succeeds is
 * the member's external reference id looked up. Only if that id is found does the repository
 * remove the device. A server failure or a failed lookup is passed straight on. A missing id ends
 * the chain with the server's success result.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.DisableMfa
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.api.data.SecurityInformation
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import javax.inject.Inject

@TrustedDevicesScope
class DisableMfaInteractor @Inject constructor(
    private val userManager: UserManager,
    private val restApiClient: RestApiClient,
    private val trustedDevicesRepository: TrustedDevicesRepository,
    private val getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor
) {

    operator fun invoke(
        securityInformation: SecurityInformation
    ): Single<RestApiClient.Result<DisableMfa.Result>> = with(userManager) {
        // The identifier is read once into a local because both the server call and the later
        // reference-id lookup inside flatMap need the same value.
        val membershipIdentifier = requireMembershipIdentifier()
        restApiClient.disableMfa(
            membershipIdentifier = membershipIdentifier,
            appSecret = requireAppIdentifier(),
            token = requireToken(),
            securityInformation = securityInformation
        ).flatMap { result ->
            if (result is RestApiClient.Result.Failure) {
                // The explicit type argument makes this early return match the Single type that
                // the other branch of the lambda produces.
                return@flatMap Single.just<RestApiClient.Result<DisableMfa.Result>>(result)
            }
            // The locally registered trusted device of this member is dropped, if there is one
            getExternalReferenceIdInteractor(ExternalReferenceIdentifier.PAYBACK_MEMBER_ID, membershipIdentifier).flatMap { innerResult ->
                when (innerResult) {
                    is RestApiClient.Result.Success -> when (val externalReferenceIdResult = innerResult.value) {
                        // With no reference id there is no local device to remove, so the server's
                        // success result is returned unchanged.
                        GetExternalReferenceIdInteractor.Result.NotFound -> Single.just(result)
                        is GetExternalReferenceIdInteractor.Result.Success ->
                            trustedDevicesRepository.removeTrustedDevice(externalReferenceIdResult.externalReferenceId)
                                .toSingleDefault(result)
                    }
                    is RestApiClient.Result.Failure -> Single.just(innerResult)
                }
            }
        }
    }
}
