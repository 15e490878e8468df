package de.jaltavo.core.biometrics.interactor

import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.biometrics.PaybackBiometricsManager.Companion.KEY_STORE_CONNECT_EXCEPTION
import de.jaltavo.core.biometrics.PaybackBiometricsManager.Companion.oaepSpec
import de.jaltavo.core.biometrics.PaybackBiometricsManager.ResultBiometric
import de.jaltavo.core.biometrics.PaybackBiometricsManager.ResultBiometric.Error
import de.jaltavo.core.biometrics.PaybackBiometricsManager.ResultBiometric.Success
import de.jaltavo.core.encryption.errors.PbKeyStoreConnectException
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Class that performs initialization and configuration of Android's System [Cipher] class instance
 *
 * @constructor
 * @param biometricsManager @see [PaybackBiometricsManager]
 */
class InitCipherInteractor(private val biometricsManager: PaybackBiometricsManager) {

    /**
     * Method that performs [Cipher] initialization with provided cipherMode flag
     *
     * @param cipherMode either [Cipher.ENCRYPT_MODE] or [Cipher.DECRYPT_MODE]
     * @return initialized [Cipher] instance wrapped in [ResultBiometric]
     */
    fun initCipher(cipherMode: Int): ResultBiometric<Cipher> {
        // The result of initKeyPair is ignored. If it failed, reading keyPair below throws and
        // falls into the recovery branch.
        if (!biometricsManager.keyReady.get()) biometricsManager.initKeyPair()
        return runCatching {
            // Set the key for the cipher
            if (cipherMode == Cipher.ENCRYPT_MODE) {
                val pubKey = biometricsManager.keyPair.public
                val factory: KeyFactory = KeyFactory.getInstance(pubKey.algorithm)

                // The encoded bytes are turned into a fresh key object, so the cipher is given
                // that key rather than the one read from the keystore.
                val key = factory.generatePublic(
                    X509EncodedKeySpec(pubKey.encoded)
                )
                biometricsManager.cipher.init(cipherMode, key, oaepSpec)
            } else {
                val pvtKey = biometricsManager.keyPair.private
                biometricsManager.cipher.init(cipherMode, pvtKey, oaepSpec)
            }
            biometricsManager.cipher
        }.recoverCatching {
            // A keystore connection failure is matched by simple class name and rethrown wrapped,
            // with stored keys kept.
            if (it::class.java.simpleName == KEY_STORE_CONNECT_EXCEPTION) {
                throw PbKeyStoreConnectException(it)
            }
            // Any other failure wipes all stored cipher texts and regenerates the key pair before
            // rethrowing.
            biometricsManager.deleteKeys()
            throw it
        }.fold(::Success, ::Error)
    }
}
