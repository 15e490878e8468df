package de.jaltavo.core.biometrics

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import de.jaltavo.core.biometrics.PaybackBiometricsManager.ResultBiometric.Error
import de.jaltavo.core.biometrics.PaybackBiometricsManager.ResultBiometric.Success
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.security.auth.DestroyFailedException

/**
 * Class that provides (de)cipering functionality for [Cipher] instances and control of keystore creation and destruction
 *
 * @constructor
 * @param sharedPrefManager [SharedPrefManager] that provides biometrics feature state and encryption keys persistence
 */
class PaybackBiometricsManager(
    val sharedPrefManager: SharedPrefManager
) {
    lateinit var keyPair: KeyPair
    /**
     * The keystore and the cipher are created on first use only. This single Cipher instance is
     * re-initialized by every initCipher call, so a cipher handed out earlier changes along with
     * it.
     */
    private val cipherLazy = lazy { Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding") }
    private val androidKeystoreLazy = lazy {
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }

    val keyReady = AtomicBoolean(false)

    /**
     * Method that is used to initialize (if needed) ands provide the [KeyPair] for (de)cipher operations
     * @return initialized [KeyPair]
     */
    fun getOrCreateKeyPair(): KeyPair {
        // An existing entry under this alias is reused, so the key pair survives restarts until
        // deleteKeys removes it.
        if (!androidKeystore.containsAlias(FINGERPRINT_KEY_ALIAS)) {
            // Create new key if needed
            val keyPairGenerator =
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constraints (purposes) in the constructor of the Builder
            keyPairGenerator.initialize(
                KeyGenParameterSpec.Builder(
                    FINGERPRINT_KEY_ALIAS,
                    KeyProperties.PURPOSE_DECRYPT
                ).apply {
                    setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    // Every use of the private key needs user authentication. Encrypting with the
                    // public key does not.
                    setUserAuthenticationRequired(true)
                }.build()
            )
            keyPairGenerator.generateKeyPair()
        }

        val publicKey = androidKeystore.getCertificate(FINGERPRINT_KEY_ALIAS).publicKey
        val privateKey =
            androidKeystore.getKey(FINGERPRINT_KEY_ALIAS, null) as PrivateKey
        return KeyPair(publicKey, privateKey)
    }

    /**
     * Initializes the [KeyPair] and marks it as ready
     * @see getOrCreateKeyPair
     * @see deleteKeys
     */
    fun initKeyPair(): ResultBiometric<Unit> = kotlin.runCatching {
        // keyPair is assigned before the flag is set, so keyReady is never true while keyPair is
        // unset.
        keyPair = getOrCreateKeyPair()
        keyReady.set(true)
    }.fold(::Success, ::Error)

    /**
     * Clears the cipher text of every feature and the key entry, then always recreates a key pair.
     * The result reports only the deletion; the recreation result is discarded. If keyPair was
     * never set, the destroy step fails after the entries are already removed.
     */
    fun deleteKeys(): ResultBiometric<Unit> = kotlin.runCatching {
        BiometricFeature.values()
            .forEach { feature ->
                sharedPrefManager.remove(feature.persistenceKey)
            }
        androidKeystore.deleteEntry(FINGERPRINT_KEY_ALIAS)
        try {
            keyPair.private.destroy()
        } catch (e: DestroyFailedException) {
            // Keystore keys cannot be destroyed in memory; the entry itself is already removed
        }
    }.also {
        // Recreate the key pair after the keys were removed
        initKeyPair()
    }.fold(::Success, ::Error)


    sealed class ResultBiometric<T> {
        data class Success<T>(val value: T) : ResultBiometric<T>()
        data class Error<T>(val throwable: Throwable) : ResultBiometric<T>()
    }

    val androidKeystore: KeyStore by androidKeystoreLazy
    val cipher: Cipher by cipherLazy

    /**
     * persistenceKey holds the stored cipher text and featureKey holds the enabled flag.
     * deleteKeys clears only the cipher text.
     */
    enum class BiometricFeature(val persistenceKey: String, val featureKey: String) {
        PAYBACK_RELOGIN_FEATURE("rfrshTkn", "use_fingerprint_to_authenticate_key"),
        PAY_PIN_FEATURE(PAY_PIN, "PAY_PIN_FEATURE")
    }

    companion object {
        private const val FINGERPRINT_KEY_ALIAS = "FINGERPRINT_KEY_ALIAS"
        private const val PAY_PIN = "PAY_PIN"
        const val KEY_STORE_CONNECT_EXCEPTION = "KeyStoreConnectException"
        /**
         * Encryption and decryption share this spec, so changing either digest leaves earlier
         * cipher texts undecryptable.
         */
        val oaepSpec = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA1,
            PSource.PSpecified.DEFAULT
        )
    }
}
