/*
 * Answers a pending authorization request through three chained asynchronous steps: look up the
 * external reference ID for the PAYBACK member ID, load the stored trusted device for that ID,
 * then sign the challenge and send the signed response as an update. Each step is a Function class
 * passed to flatMap, and each carries forward the request data it still needs. A RestApiClient
 * Failure from the lookup or the signing step is re-emitted as is. A missing ID, a missing stored
 * device or a signing Error instead ends the chain with a RestApiClient Success that wraps
 * Result.Error.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.api.data.AuthorizationResponse
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.api.data.PendingAuthorizationRequest
import de.jaltavo.core.api.data.UpdateAuthorizationRequest
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.storage.StorageManager
import android.support.v4.media.session.MediaSessionCompat
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import mx.payback.client.android.R

@TrustedDevicesScope
class ReviewAuthorizationChallengeRequestInteractor @Inject constructor(
    private val updateAuthorizationRequestInteractor: UpdateAuthorizationRequestInteractor,
    private val signAuthorizationChallengeInteractor: SignAuthorizationChallengeInteractor,
    private val getStoredTrustedDeviceInteractor: GetStoredTrustedDeviceInteractor,
    private val getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor,
    private val resourceHelper: ResourceHelper

) {

    /**
     * Error carries either the localized general error text or the message supplied by the signing
     * step.
     */
    sealed class Result {

        object Success : Result()
        data class Error(val message: String) : Result()
    }

    /**
     * response goes both to signing, as authorizationApproval, and to the final update, while
     * challenge is used only for signing.
     */
    operator fun invoke(
        request: PendingAuthorizationRequest,
        response: AuthorizationResponse,
        challenge: String
    ) = getExternalReferenceIdInteractor(ExternalReferenceIdentifier.PAYBACK_MEMBER_ID)
        .flatMap(InvokeMapper(this@ReviewAuthorizationChallengeRequestInteractor, request, response, challenge))

    /**
     * Keeps the invoke arguments as public fields so TrustedDeviceMapper can read them through its
     * parent reference.
     */
    private class InvokeMapper(
        val interactor: ReviewAuthorizationChallengeRequestInteractor,
        val request: PendingAuthorizationRequest,
        val response: AuthorizationResponse,
        val challenge: String
    ) :
        Function<de.jaltavo.core.api.RestApiClient.Result<GetExternalReferenceIdInteractor.Result>, Single<de.jaltavo.core.api.RestApiClient.Result<Result>>> {

        override fun apply(t: de.jaltavo.core.api.RestApiClient.Result<GetExternalReferenceIdInteractor.Result>): Single<de.jaltavo.core.api.RestApiClient.Result<Result>> = when (t) {
            is de.jaltavo.core.api.RestApiClient.Result.Failure -> Single.just(t)
            is de.jaltavo.core.api.RestApiClient.Result.Success -> {
                // NotFound stops the chain with the general error, while a found ID goes on to
                // load the stored trusted device for that ID.
                when (val result = t.value) {
                    GetExternalReferenceIdInteractor.Result.NotFound -> Single.just(
                        de.jaltavo.core.api.RestApiClient.Result.Success(
                            Result.Error(
                                interactor.resourceHelper.getString(R.string.general_error)
                            )
                        )
                    )

                    is GetExternalReferenceIdInteractor.Result.Success -> interactor.getStoredTrustedDeviceInteractor(
                        result.externalReferenceId
                    )
                        .flatMap(
                            TrustedDeviceMapper(
                                this
                            )
                        )
                }
            }
        }
    }

    /**
     * The stored device supplies memberDeviceIdentifier and membershipIdentifier for signing, and
     * the request, response and challenge come from the parent InvokeMapper.
     */
    private class TrustedDeviceMapper(private val parent: InvokeMapper) : Function<StorageManager.Result<TrustedDevicesRepository.TrustedDeviceItem>, Single<de.jaltavo.core.api.RestApiClient.Result<Result>>> {

        override fun apply(t: StorageManager.Result<TrustedDevicesRepository.TrustedDeviceItem>): Single<de.jaltavo.core.api.RestApiClient.Result<Result>> {
            // A null value means no device is stored for the ID, so the elvis branch emits the
            // general error without signing anything.
            return t.value?.let { trustedDeviceItem ->
                parent.interactor.signAuthorizationChallengeInteractor.signAuthorizationChallenge(
                    memberDeviceIdentifier = trustedDeviceItem.memberDeviceIdentifier,
                    authorizationRequestIdentifier = parent.request.authorizationRequestIdentifier,
                    authorizationApproval = parent.response,
                    challenge = parent.challenge,
                    membershipIdentifier = trustedDeviceItem.membershipIdentifier
                ).flatMap(
                    SignMapper(
                        parent.interactor,
                        parent.request,
                        parent.response
                    )
                )
            } ?: Single.just(
                de.jaltavo.core.api.RestApiClient.Result.Success(
                    Result.Error(
                        parent.interactor.resourceHelper.getString(
                            R.string.general_error
                        )
                    )
                )
            )
        }
    }

    /**
     * Keeps only the fields the final update needs; challenge is dropped because signing has
     * already happened.
     */
    private class SignMapper(
        private val interactor: ReviewAuthorizationChallengeRequestInteractor,
        private val request: PendingAuthorizationRequest,
        private val response: AuthorizationResponse
    ) :
        Function<de.jaltavo.core.api.RestApiClient.Result<SignAuthorizationChallengeInteractor.Result>, Single<de.jaltavo.core.api.RestApiClient.Result<Result>>> {
        /**
         * A signed result triggers the update with the new signature, while a signing Error keeps
         * its own message instead of the general one.
         */
        override fun apply(t: de.jaltavo.core.api.RestApiClient.Result<SignAuthorizationChallengeInteractor.Result>): Single<de.jaltavo.core.api.RestApiClient.Result<Result>> = when (t) {
            is de.jaltavo.core.api.RestApiClient.Result.Success -> when (val result = t.value) {
                // The success value of the update request is replaced by Result.Success
                is SignAuthorizationChallengeInteractor.Result.Success -> MediaSessionCompat.mapResult(
                    interactor.updateAuthorizationRequestInteractor(
                        authorizationRequestIdentifier = request.authorizationRequestIdentifier,
                        authorizationResponse = response,
                        signature = result.signature
                    ),
                    UpdateResultMapper
                )

                is SignAuthorizationChallengeInteractor.Result.Error -> Single.just(
                    de.jaltavo.core.api.RestApiClient.Result.Success(
                        Result.Error(
                            result.message
                        )
                    )
                )
            }

            is de.jaltavo.core.api.RestApiClient.Result.Failure -> Single.just(t)
        }

    }

    /**
     * This is a stateless singleton, so one instance serves every call, and its argument is never
     * inspected.
     */
    private object UpdateResultMapper :
        (UpdateAuthorizationRequest.Result) -> Result {

        override fun invoke(t: UpdateAuthorizationRequest.Result) =
            Result.Success
    }
}
