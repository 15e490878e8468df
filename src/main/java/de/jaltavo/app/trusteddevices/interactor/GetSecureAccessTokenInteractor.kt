/*
 * Turns a pending multifactor login into a token request and maps the backend's answer to a
 * Result. getSecureAccessToken picks the path. With a recovery code, or without every field the
 * signer needs, it calls requestToken directly. Otherwise SignAuthorizationChallengeInteractor
 * signs the challenge first, and that signature goes on to requestToken. requestToken calls the
 * REST client and folds each token outcome into Success, PollingRequired or
 * ReauthenticateRequired, while transport failures stay RestApiClient failures.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.AuthorizationResponse
import de.jaltavo.core.api.data.GetSecureAccessTokenRequest
import de.jaltavo.core.api.data.MultifactorAuthentication
import de.jaltavo.core.api.data.Signature
import de.jaltavo.core.api.data.StandardAuthentication
import io.reactivex.Single
import javax.inject.Inject

/**
 * Trades an authorization request for the member's tokens. A device trusted for the member signs
 * the challenge itself; any other device waits for approval on a trusted one or sends a recovery
 * code.
 */
@TrustedDevicesScope
class GetSecureAccessTokenInteractor @Inject constructor(
    private val restApiClient: RestApiClient,
    private val signAuthorizationChallengeInteractor: SignAuthorizationChallengeInteractor,
) {

    /**
     * Outcomes of a call that got an answer; transport failures come back as
     * RestApiClient.Result.Failure instead and never as one of these.
     */
    sealed class Result {
        /**
         * Built from the token and refresh token of a successful token response.
         */
        data class Success(val standardAuthentication: StandardAuthentication) : Result()

        /** Not approved yet: ask again with the same request. */
        data class PollingRequired(
            val multifactorAuthentication: MultifactorAuthentication,
            val membershipIdentifier: String,
        ) : Result()

        data class Failed(@JvmField val message: String) : Result()
        /**
         * The backend asked for a new login; the original API error is kept for the caller's error
         * handling.
         */
        data class ReauthenticateRequired(val apiError: RestApiClient.Result.Failure.ApiError) : Result()
    }

    @JvmOverloads
    fun getSecureAccessToken(
        multifactorAuthentication: MultifactorAuthentication,
        membershipIdentifier: String,
        confirmationCode: String? = null,
    ): Single<RestApiClient.Result<Result>> {
        val memberDeviceIdentifier = multifactorAuthentication.matchingMemberDeviceIdentifier
        val authorizationRequestIdentifier = multifactorAuthentication.authorizationRequestIdentifier
        val challenge = multifactorAuthentication.challenge
        // Only a recovery code or a device the backend matched as trusted leaves nothing to wait for.
        if (confirmationCode != null || memberDeviceIdentifier == null || authorizationRequestIdentifier == null || challenge == null) {
            // Any non-null recovery code takes this path, so it is sent without a signature even
            // when all three fields are present. With no code and a missing field, neither a
            // signature nor a code is sent.
            return requestToken(multifactorAuthentication, membershipIdentifier, null, confirmationCode)
        }
        // Here all three fields are present and no code was given. The challenge is signed as a
        // CONFIRM answer for the matched device, then the token is requested with that signature.
        // A transport failure of the signing call passes through unchanged. A signing error
        // becomes Success(Failed), which the polling interactor treats as final and stops.
        return signAuthorizationChallengeInteractor.signAuthorizationChallenge(
            memberDeviceIdentifier,
            authorizationRequestIdentifier,
            AuthorizationResponse.CONFIRM,
            challenge,
            membershipIdentifier,
        ).flatMap { result ->
            when (result) {
                is RestApiClient.Result.Failure -> Single.just(result)
                is RestApiClient.Result.Success -> when (val signed = result.value) {
                    is SignAuthorizationChallengeInteractor.Result.Success ->
                        requestToken(multifactorAuthentication, membershipIdentifier, signed.signature, null)
                    is SignAuthorizationChallengeInteractor.Result.Error ->
                        Single.just(RestApiClient.Result.Success(Result.Failed(signed.message)))
                }
            }
        }
    }

    /**
     * Sends the authorization request code with at most one of signature and confirmation code, as
     * getSecureAccessToken passes them.
     */
    private fun requestToken(
        multifactorAuthentication: MultifactorAuthentication,
        membershipIdentifier: String,
        signature: Signature?,
        confirmationCode: String?,
    ): Single<RestApiClient.Result<Result>> =
        restApiClient.getSecureAccessToken(multifactorAuthentication.authorizationRequestCode, signature, confirmationCode)
            .map { result ->
                when (result) {
                    is RestApiClient.Result.Failure -> result
                    is RestApiClient.Result.Success -> RestApiClient.Result.Success(
                        when (val tokenResult = result.value) {
                            is GetSecureAccessTokenRequest.Result.Success ->
                                Result.Success(StandardAuthentication(tokenResult.response.token, tokenResult.response.refreshToken))
                            // Pending keeps the same inputs so the caller can repeat the identical
                            // request, as GetSecureAccessTokenPollingInteractor does at each tick.
                            GetSecureAccessTokenRequest.Result.RequestStillPending ->
                                Result.PollingRequired(multifactorAuthentication, membershipIdentifier)
                            is GetSecureAccessTokenRequest.Result.ReauthenticateRequired ->
                                Result.ReauthenticateRequired(tokenResult.apiError)
                        }
                    )
                }
            }
}
