/*
 * Creates an ECDSA encryption object whose name includes the membership identifier, so each member
 * gets a separate object, then reports whether initializing it worked.
 */
package de.jaltavo.app.trusteddevices.interactor

import android.app.Application
import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import de.jaltavo.core.encryption.PaybackEncryptionECDSA
import de.jaltavo.core.encryption.api.Encryption
import io.reactivex.Single
import javax.inject.Inject

@TrustedDevicesScope
class GetEcdsaEncryptionInteractor @Inject constructor(
    private val application: Application
) {
    sealed class Result {
        data class Success(val encryption: Encryption) : Result()
        data class Error(val throwable: Throwable) : Result()
    }

    operator fun invoke(membershipIdentifier: String): Single<Result> {
        val encryption: Encryption = PaybackEncryptionECDSA("PaybackTrustedDevicesEncryptionKey_$membershipIdentifier")
        return Single.just(encryption)
            .map { encryption ->
                when (val result = encryption.initialize()) {
                    is Encryption.Result.Success<*> -> Result.Success(encryption)
                    is Encryption.Result.Error -> Result.Error(result.throwable)
                    is Encryption.Result.UnsupportedOperation -> Result.Error(IllegalStateException(result.message))
                }
            }
    }
}
