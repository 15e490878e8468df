/*
 * Signs an authorization challenge for this device. It resolves the member's external reference
 * id, then loads the stored trusted-device record and the encryption for that id. It signs four
 * items and wraps the Base64 signature with the stored device identifier. Only a failed id lookup
 * surfaces as a RestApiClient failure; every later problem is reported as a success wrapping
 * Result.Error with the general error text.
 */
package de.jaltavo.app.trusteddevices.interactor

import android.util.Base64
import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.app.trusteddevices.repository.TrustedDevicesRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.AuthorizationResponse
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.api.data.Signature
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import io.reactivex.Single
import javax.inject.Inject
import mx.payback.client.android.R

@TrustedDevicesScope
class SignAuthorizationChallengeInteractor @Inject constructor(
    private val getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor,
    private val getStoredTrustedDeviceInteractor: GetStoredTrustedDeviceInteractor,
    private val getEcdsaEncryptionInteractor: GetEcdsaEncryptionInteractor,
    private val resourceHelper: ResourceHelper,
) {

    fun signAuthorizationChallenge(
        memberDeviceIdentifier: String,
        authorizationRequestIdentifier: String,
        authorizationApproval: AuthorizationResponse,
        challenge: String,
        membershipIdentifier: String?,
    ): Single<RestApiClient.Result<Result>> =
        (if (membershipIdentifier.isNullOrEmpty()) {
            // A null or empty membership identifier triggers a lookup of the member id, while a
            // non-empty one is used directly and skips the lookup.
            getExternalReferenceIdInteractor(ExternalReferenceIdentifier.PAYBACK_MEMBER_ID)
        } else {
            // Wrapping the given id in the same result types lets both branches share one flatMap.
            Single.just(RestApiClient.Result.Success(GetExternalReferenceIdInteractor.Result.Success(membershipIdentifier)))
        }).flatMap { result ->
            when (result) {
                is RestApiClient.Result.Failure ->
                    Single.just(result)
                is RestApiClient.Result.Success ->
                    when (val extRefId = result.value) {
                        is GetExternalReferenceIdInteractor.Result.Success -> {
                            val externalReferenceId = extRefId.externalReferenceId
                            // The id found here keys both the stored-device lookup and the
                            // encryption lookup below.
                            getStoredTrustedDeviceInteractor(externalReferenceId)
                                .flatMap {
                                    // A missing stored device ends the chain with the general
                                    // error before any encryption is fetched.
                                    val trustedDevice = it.value as TrustedDevicesRepository.TrustedDeviceItem?
                                    if (trustedDevice != null) {
                                        getEcdsaEncryptionInteractor(externalReferenceId)
                                            .flatMap {
                                                when (it) {
                                                    is GetEcdsaEncryptionInteractor.Result.Success -> {
                                                        val encryption = it.encryption

                                                        // The approval value is narrowed to a single byte by
                                                        // toByte below, so only its lowest eight bits are
                                                        // signed.
                                                        val resultCode = authorizationApproval.value
                                                        // The signature covers these four items in this
                                                        // order, so changing the order or an encoding
                                                        // changes the signed data. The identifiers are
                                                        // encoded as UTF-8 by toByteArray, and the challenge
                                                        // is Base64-decoded to raw bytes. A malformed
                                                        // challenge makes Base64.decode throw, which flatMap
                                                        // turns into an error of the returned Single rather
                                                        // than a Result.Error.
                                                        val items = listOf(
                                                            Encryption.SignItem.SignByteArray(memberDeviceIdentifier.toByteArray()),
                                                            Encryption.SignItem.SignByteArray(authorizationRequestIdentifier.toByteArray()),
                                                            Encryption.SignItem.SignByte(resultCode.toByte()),
                                                            Encryption.SignItem.SignByteArray(Base64.decode(challenge, Base64.NO_WRAP)),
                                                        )

                                                        // A signing error and an unsupported operation are
                                                        // both reported as the same general error.
                                                        when (val signResult = encryption.sign(items)) {
                                                            is Encryption.Result.Success -> {
                                                                // The record names the stored device's identifier,
                                                                // while the signed bytes use the
                                                                // memberDeviceIdentifier argument. The signature
                                                                // bytes are Base64-encoded without line breaks.
                                                                val signature = Signature(
                                                                    memberDeviceIdentifier = trustedDevice.memberDeviceIdentifier,
                                                                    signatureData = Base64.encodeToString(signResult.value, Base64.NO_WRAP),
                                                                )

                                                                Single.just(RestApiClient.Result.Success(Result.Success(signature)))
                                                            }
                                                            is Encryption.Result.Error -> {
                                                                Single.just(RestApiClient.Result.Success(Result.Error(resourceHelper.getString(R.string.general_error))))
                                                            }
                                                            is Encryption.Result.UnsupportedOperation -> {
                                                                Single.just(RestApiClient.Result.Success(Result.Error(resourceHelper.getString(R.string.general_error))))
                                                            }
                                                        }
                                                    }
                                                    is GetEcdsaEncryptionInteractor.Result.Error ->
                                                        Single.just(RestApiClient.Result.Success(Result.Error(resourceHelper.getString(R.string.general_error))))
                                                }
                                            }
                                    } else {
                                        Single.just(RestApiClient.Result.Success(Result.Error(resourceHelper.getString(R.string.general_error))))
                                    }
                                }
                        }
                        is GetExternalReferenceIdInteractor.Result.NotFound ->
                            Single.just(RestApiClient.Result.Success(Result.Error(resourceHelper.getString(R.string.general_error))))
                    }
            }
        }

    /**
     * Outcome of signing once the id lookup has succeeded: either a signature or a localized error
     * message.
     */
    sealed class Result {
        data class Success(val signature: Signature) : Result()
        data class Error(val message: String) : Result()
    }
}
