/*
 * Keeps one EC signing key pair per alias in the Android keystore and signs byte items with it.
 * initialize() must run first: it sets keyStore from MediaSessionCompat.loadAndroidKeyStore() and
 * then looks up or generates the pair. sign() and getKey() return
 * EncryptionNotInitializedException while either field is null. deleteKey() removes the entry and
 * clears keyPair, so initialize() is needed again before signing.
 */
package de.jaltavo.core.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.support.v4.media.session.MediaSessionCompat

import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.encryption.errors.EncryptionNotInitializedException

import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec

import timber.log.Timber

/**
 * Signs data with an EC key pair (secp256r1) kept in the AndroidKeyStore, using SHA512withECDSA.
 * Encryption and decryption are not supported; only sign() should be used.
 */
class PaybackEncryptionECDSA(key: String) : Encryption {

    /**
     * The same alias names the keystore entry, so two instances built with the same key string
     * share one key pair.
     */
    private val keyAlias = "CORE_ENCRYPTION_$key"
    private var keyStore: KeyStore? = null
    private var keyPair: KeyPair? = null

    /**
     * keyStore is assigned before the key lookup, so a failure in getOrCreateKeyPair leaves
     * keyStore set and keyPair at its earlier value.
     */
    override fun initialize(): Encryption.Result<Unit> {
        return try {
            keyStore = MediaSessionCompat.loadAndroidKeyStore()
            // getOrCreateKeyPair can return null without throwing, for example when the
            // certificate or private key is missing; initialize still reports Success, but sign
            // then reports not initialized.
            keyPair = getOrCreateKeyPair()
            Encryption.Result.Success(Unit)
        } catch (throwable: Throwable) {
            Encryption.Result.Error(throwable)
        }
    }

    override fun encrypt(value: String): Encryption.Result<String> {
        return Encryption.Result.UnsupportedOperation("Using ECDSA algorithm does not support encryption on API < 31")
    }

    override fun sign(values: List<Encryption.SignItem>): Encryption.Result<ByteArray> {
        return if (keyStore == null || keyPair == null) {
            Encryption.Result.Error(EncryptionNotInitializedException())
        } else {
            val signature = Signature.getInstance("SHA512withECDSA")
            signature.initSign(keyPair?.private)
            // Items are fed in list order, so reordering them changes the signature; an empty list
            // signs an empty message.
            values.forEach {
                when (it) {
                    is Encryption.SignItem.SignByte -> { signature.update(it.value) }
                    is Encryption.SignItem.SignByteArray -> signature.update(it.value)
                }
            }
            Encryption.Result.Success(signature.sign())
        }
    }

    override fun getKey(): Encryption.Result<Key> {
        return if (keyStore == null || keyPair == null) {
            Encryption.Result.Error(EncryptionNotInitializedException())
        } else {
            // Only the public half is handed out, which is enough for a verifier of the signatures
            // from sign.
            Encryption.Result.Success(keyPair!!.public)
        }
    }

    /**
     * keyStore stays set after this call, but keyPair is null, so sign and getKey report not
     * initialized until initialize() creates a new pair.
     */
    override fun deleteKey(): Encryption.Result<Unit> {
        // The keyPair field is cleared after the entry is deleted.
        MediaSessionCompat.loadAndroidKeyStore().deleteEntry(keyAlias)
        try {
            keyPair?.private?.destroy()
        } catch (throwable: Throwable) {
            Timber.i(throwable, "NoOp for key destroy, key did not implement the method")
        }
        keyPair = null
        return Encryption.Result.Success(Unit)
    }

    override fun decrypt(value: String): Encryption.Result<String> {
        return Encryption.Result.UnsupportedOperation("Using ECDSA algorithm does not support decryption on API < 31")
    }

    private fun getOrCreateKeyPair(): KeyPair? {
        return keyStore?.run {
            // A pair is generated only when the alias is absent; an existing entry is reused,
            // never replaced.
            if (!containsAlias(keyAlias)) {
                val kpg: KeyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC,
                        KEY_STORE_ALIAS)
                kpg.initialize(
                        KeyGenParameterSpec.Builder(
                                keyAlias,
                                KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
                        ).run {
                            setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                            // SHA-512 is the only digest authorised for this key, matching the
                            // SHA512withECDSA used in sign.
                            setDigests(KeyProperties.DIGEST_SHA512)
                            setUserAuthenticationRequired(false)

                            build()
                        }
                )
                kpg.generateKeyPair()
            } else {
                // For an existing entry the public key is rebuilt from its X.509 encoding; if the
                // private key or certificate is missing, null is returned and nothing is
                // regenerated.
                val privateKey = getKey(keyAlias, null) as PrivateKey?
                val publicKey = getCertificate(keyAlias)?.publicKey
                publicKey?.let {
                    val kf = KeyFactory.getInstance(publicKey.algorithm)
                    val keySpec = X509EncodedKeySpec(publicKey.encoded)
                    val publicKeyFinal = kf.generatePublic(keySpec)
                    if (privateKey != null && publicKeyFinal != null) KeyPair(publicKeyFinal, privateKey) else null
                }
            }
        }
    }

    companion object {
        private const val KEY_STORE_ALIAS = "AndroidKeyStore"
    }
}
