package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.ExternalReferenceIdentifier
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import io.reactivex.Single
import java.security.Key
import java.security.interfaces.ECPublicKey
import javax.inject.Inject
import timber.log.Timber

@TrustedDevicesScope
class AddCurrentDeviceAsTrustedInteractor @Inject constructor(
    private val getEcdsaEncryptionInteractor: GetEcdsaEncryptionInteractor,
    private val getExternalReferenceIdInteractor: GetExternalReferenceIdInteractor,
    private val storeTrustedDeviceInteractor: StoreTrustedDeviceInteractor,
    private val resourceHelper: ResourceHelper,
    private val invalidateMfaDashboardCache: InvalidateMfaDashboardCacheInteractor,
    private val registerTrustedDeviceInteractor: RegisterTrustedDeviceInteractor
) {

    sealed class Result {
        data class Error(val message: String) : Result()

        object Success : Result()
    }

    operator fun invoke(userToken: String?): Single<RestApiClient.Result<Result>> {
        return getExternalReferenceIdInteractor.fetchExternalReferenceId(ExternalReferenceIdentifier.PAYBACK_MEMBER_ID, userToken).flatMap { getExternalReferenceIdResult ->
            when (getExternalReferenceIdResult) {
                is RestApiClient.Result.Success -> when (val externalReferenceIdResult = getExternalReferenceIdResult.value) {
                    is GetExternalReferenceIdInteractor.Result.Success -> {
                        getEcdsaEncryptionInteractor.createEncryption(externalReferenceIdResult.externalReferenceId).flatMap { ecdsaEncryptionResult ->
                            when (ecdsaEncryptionResult) {
                                is GetEcdsaEncryptionInteractor.Result.Success -> {
                                    // The public key of the ECDSA key pair is registered for this device
                                    @Suppress("UNCHECKED_CAST")
                                    val ecPublicKey = (ecdsaEncryptionResult.encryption.getKey() as Encryption.Result.Success<Key>).value as ECPublicKey
                                    registerTrustedDeviceInteractor.registerTrustedDevice(
                                        token = userToken,
                                        ecPublicKey = ecPublicKey
                                    ).flatMap<RestApiClient.Result<Result>> { registerTrustedDeviceResult ->
                                        when (registerTrustedDeviceResult) {
                                            is RestApiClient.Result.Success -> storeTrustedDeviceInteractor.storeTrustedDevice(
                                                memberDeviceIdentifier = registerTrustedDeviceResult.value.response.memberDeviceIdentifier,
                                                membershipIdentifier = registerTrustedDeviceResult.value.response.membershipIdentifier,
                                                deviceSalt = registerTrustedDeviceResult.value.response.deviceSalt
                                            ).toSingleDefault(
                                                RestApiClient.Result.Success(
                                                    Result.Success
                                                )
                                            )
                                            is RestApiClient.Result.Failure -> Single.just(registerTrustedDeviceResult)
                                        }
                                    }.flatMap { result ->
                                        when (result) {
                                            is RestApiClient.Result.Success -> invalidateMfaDashboardCache().toSingleDefault(result)
                                            is RestApiClient.Result.Failure -> Single.just(result)
                                        }
                                    }
                                }
                                is GetEcdsaEncryptionInteractor.Result.Error -> {
                                    Timber.d(ecdsaEncryptionResult.throwable, "Could not fetch ECDS key for trusted device registration")
                                    Single.just(RestApiClient.Result.Success(Result.Error(resourceHelper.getString(mx.payback.client.android.R.string.general_error))))
                                }
                            }
                        }
                    }
                    GetExternalReferenceIdInteractor.Result.NotFound -> {
                        Timber.d("Could not fetch PAYBACK_MEMBER_ID for trusted device registration")
                        Single.just(RestApiClient.Result.Success(Result.Error(resourceHelper.getString(mx.payback.client.android.R.string.general_error))))
                    }
                }
                is RestApiClient.Result.Failure -> Single.just(getExternalReferenceIdResult)
            }
        }
    }
}
