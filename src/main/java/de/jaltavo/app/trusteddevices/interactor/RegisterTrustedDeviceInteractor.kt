package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import android.util.Base64
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.PublicKey
import de.jaltavo.core.api.data.RegisterTrustedDevice
import de.jaltavo.core.serialization.json.JsonSerializer
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import java.math.BigInteger
import java.security.interfaces.ECPublicKey
import javax.inject.Inject

/**
 * Interactor that handles registration of the device as the trusted one for the logged in user
 */
@TrustedDevicesScope
class RegisterTrustedDeviceInteractor @Inject constructor(
    private val userManager: UserManager,
    private val restApiClient: RestApiClient,
    private val getDeviceNameInteractor: GetDeviceNameInteractor,
    private val jsonSerializer: JsonSerializer
) {

    /**
     * Registers the public half of this device's signing key, sent as a JSON Web Key, under the
     * device's name. A null token falls back to the logged in user's.
     */
    fun registerTrustedDevice(token: String?, ecPublicKey: ECPublicKey): Single<RestApiClient.Result<RegisterTrustedDevice.Result>> {
        val jwk = mapOf(
            "kty" to "EC",
            "crv" to "P-256",
            "x" to coordinate(ecPublicKey.w.affineX),
            "y" to coordinate(ecPublicKey.w.affineY)
        )
        return restApiClient.registerTrustedDevice(
            token = token ?: userManager.userOrNull?.token.orEmpty(),
            publicKey = PublicKey(PUBLIC_KEY_ENCODING_JWK, jsonSerializer.toJson2(jwk, Map::class.java)),
            deviceName = getDeviceNameInteractor()
        )
    }

    // Unsigned, 32 bytes, Base64url without padding (RFC 7518)
    private fun coordinate(value: BigInteger): String =
        Base64.encodeToString(
            value.toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it },
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )

    private companion object {
        const val PUBLIC_KEY_ENCODING_JWK = 1
    }
}
