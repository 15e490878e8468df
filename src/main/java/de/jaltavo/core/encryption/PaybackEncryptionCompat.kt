package de.jaltavo.core.encryption

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.security.KeyPairGeneratorSpec
import android.support.v4.media.session.MediaSessionCompat
import android.util.Base64

import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.encryption.errors.EncryptionNotInitializedException
import de.jaltavo.core.encryption.errors.KeyInvalidatedException

import java.math.BigInteger
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.DestroyFailedException
import javax.security.auth.x500.X500Principal

import timber.log.Timber

/**
 * Encrypts data with an AES key that is stored in the preferences, wrapped by an RSA key pair from the keystore.
 * If the keystore can not be used, the AES key is stored unwrapped instead.
 */
class PaybackEncryptionCompat(key: String, private val context: Context) : Encryption {

    /**
     * This one value is the keystore alias, the preferences file name and the preference key for
     * the wrapped AES key.
     */
    private val keyAlias = "CORE_ENCRYPTION_$key"
    private var keyStore: KeyStore? = null
    private var keyPair: KeyPair? = null
    private var secretKey: SecretKey? = null

    private val preferences = context.getSharedPreferences(keyAlias, Context.MODE_PRIVATE)

    override fun initialize(): Encryption.Result<Unit> {
        return try {
            // Once the flag is set, the keystore is skipped for good and keyStore and keyPair stay
            // null.
            if (!preferences.getBoolean(FALLBACK_WITHOUT_KEYSTORE_FLAG, false)) {
                keyStore = MediaSessionCompat.loadAndroidKeyStore()
                keyPair = getOrCreateKeyPair()
            }
            secretKey = getOrCreateSecretKey()
            Encryption.Result.Success(Unit)
        } catch (throwable: Throwable) {
            Encryption.Result.Error(throwable)
        }
    }

    /**
     * Output is "data;iv". For example, the 5-byte "hello" gives 21 bytes (5 plus a 16-byte tag),
     * which is 28 Base64 chars, followed by 16 chars for the 12-byte IV.
     */
    override fun encrypt(value: String): Encryption.Result<String> {
        // First we check if the secret key has been initialised
        secretKey?.let { key ->
            try {
                // Next we set up our AES/GCM cipher.
                val cipher = Cipher.getInstance(TRANSFORMATION)

                // This is the random 12 byte IV we pass to our Cipher.
                val iv = ByteArray(12)
                // GCM must never reuse an IV with the same key, so a fresh random IV is drawn for
                // every call instead of being kept in a field.
                SecureRandom().nextBytes(iv)
                val params = GCMParameterSpec(128, iv)
                // Finally, we initialise our Cipher with the SecretKey and the IV.
                cipher.init(Cipher.ENCRYPT_MODE, key, params)

                // We use UTF_8 as the charset for our encryption.
                val charset = Charset.forName(StandardCharsets.UTF_8.name())

                // We encode the IV we used as a String so that it can be stored with the data.
                // Our IV is needed in Decryption.
                val initializationVector = Base64.encodeToString(iv, Base64.NO_WRAP)

                // We pass our data as a string to the cipher and execute encryption of the data.
                // Finally, we encode as a String to allow for easy use and write-out of the encrypted data.
                val data = Base64.encodeToString(cipher.doFinal(value.toByteArray(charset)), Base64.NO_WRAP)

                // Data and initialization vector are returned joined by ';'.
                return Encryption.Result.Success("$data;$initializationVector")

            } catch (throwable: Throwable) {
                // Any failure invalidates the key, so everything is reset.
                reset()
                return Encryption.Result.Error(KeyInvalidatedException(throwable))
            }
        } ?: return Encryption.Result.Error(EncryptionNotInitializedException())
    }

    override fun sign(values: List<Encryption.SignItem>): Encryption.Result<ByteArray> {
        // The GCM tag already authenticates each ciphertext.
        return Encryption.Result.UnsupportedOperation("Using $TRANSFORMATION, it already has authenticated encryption incorporated")
    }

    override fun getKey(): Encryption.Result<Key> {
        // In fallback mode keyStore stays null, but the loaded secretKey is still returned.
        return if (secretKey == null) {
            Encryption.Result.Error(EncryptionNotInitializedException())
        } else {
            Encryption.Result.Success(secretKey!!)
        }
    }

    override fun deleteKey(): Encryption.Result<Unit> {
        // The store is fetched directly rather than through keyStore, so this works before
        // initialize(). The stored AES key and the secretKey field are cleared as well.
        MediaSessionCompat.loadAndroidKeyStore().deleteEntry(keyAlias)
        preferences.edit().remove(keyAlias).commit()
        try {
            secretKey?.destroy()
        } catch (throwable: Throwable) {
            Timber.i(throwable, "NoOp for key destroy, key did not implement the method")
        }
        secretKey = null
        return Encryption.Result.Success(Unit)
    }

    /**
     * Decrypts the passed data.
     * See encrypt method for details.
     *
     * @param value encrypted data to be decrypted.
     * @return If successful then Result.Success with the decrypted string, else Result.Error.
     */
    override fun decrypt(value: String): Encryption.Result<String> {
        return secretKey?.let {

            // Any failure invalidates the key, so everything is reset.
            try {
                // Next we set up our AES/GCM cipher.
                val cipher = Cipher.getInstance(TRANSFORMATION)

                // We use UTF_8 as the charset for our encryption.
                val charset = Charset.forName(StandardCharsets.UTF_8.name())

                // Base64 output never contains ';', so a valid value splits into exactly two
                // parts.
                val parts = value.split(";")
                // A malformed value such as "a;b;c" returns an error here without calling reset();
                // only failures after this check discard the key.
                return if (parts.size != 2) {
                    Encryption.Result.Error(IllegalArgumentException("Passed data is incorrect. Missing ;  in $value."))
                } else {
                    val encryptedData = parts[0]
                    val initializationVector = parts[1]

                    val params = GCMParameterSpec(128, Base64.decode(initializationVector, Base64.NO_WRAP))

                    cipher.init(Cipher.DECRYPT_MODE, it, params)

                    val data = String(cipher.doFinal(Base64.decode(encryptedData, Base64.NO_WRAP)), charset)

                    Encryption.Result.Success(data)
                }
            } catch (throwable: Throwable) {
                // This also catches a GCM tag mismatch from altered data or a different key, so
                // one bad value wipes the key and everything encrypted with it.
                reset()
                Encryption.Result.Error(KeyInvalidatedException(throwable))
            }
        } ?: return Encryption.Result.Error(EncryptionNotInitializedException())
    }

    private fun getOrCreateSecretKey(): SecretKey {

        if (!preferences.contains(keyAlias)) {

            // Initialise a KeyGenerator for  AES/GCM/NoPadding
            val keyGenerator = KeyGenerator.getInstance("AES")

            // The cipher key size is 256 bit
            keyGenerator.init(256)

            val unWrappedKey = keyGenerator.generateKey()

            val key = keyPair?.public

            preferences.edit()
                    .putString(keyAlias, try {
                        Base64.encodeToString(
                                if (key == null && preferences.getBoolean(FALLBACK_WITHOUT_KEYSTORE_FLAG, false)) {
                                    unWrappedKey.encoded
                                } else {
                                    val rsaCipher = Cipher.getInstance(RSA_TRANSFORMATION)
                                    rsaCipher.init(Cipher.WRAP_MODE, key)
                                    rsaCipher.wrap(unWrappedKey)
                                },
                                Base64.DEFAULT)
                    } catch (throwable: Throwable) {
                        // The throw aborts the edit before apply(), so no key is stored for this
                        // attempt.
                        reset()
                        throw  KeyInvalidatedException(throwable)
                    }).apply()
            return unWrappedKey
        }

        val storedKey = checkNotNull(preferences.getString(keyAlias, null))

        val privateKey = keyPair?.private

        return try {
            val rawData = Base64.decode(storedKey, Base64.DEFAULT)
            // This mirrors the write path, so a key stored in one mode can only be read back in
            // the same mode.
            if (privateKey == null && preferences.getBoolean(FALLBACK_WITHOUT_KEYSTORE_FLAG, false)) {
                // fall back to not using keystore
                SecretKeySpec(rawData, "AES")
            } else {
                val rsaCipher = Cipher.getInstance(RSA_TRANSFORMATION)
                rsaCipher.init(Cipher.UNWRAP_MODE, privateKey)
                rsaCipher.unwrap(rawData, "AES", Cipher.SECRET_KEY)
            }
        } catch (throwable: Throwable) {
            reset()
            throw  KeyInvalidatedException(throwable)
        } as SecretKey
    }

    @SuppressLint
    private fun getOrCreateKeyPair(): KeyPair? {
        return try {
            keyStore?.run {
                if (!containsAlias(keyAlias)) {
                    val kpg: KeyPairGenerator =
                            KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                    initKeyPairGenerator(kpg)
                    kpg.generateKeyPair()
                } else {
                    val privateKey = getKey(keyAlias, null) as PrivateKey?
                    val publicKey = getCertificate(keyAlias)?.publicKey
                    publicKey?.let {
                        // The public key is rebuilt from its X.509 encoding through KeyFactory.
                        val kf = KeyFactory.getInstance(publicKey.algorithm)
                        val keySpec = X509EncodedKeySpec(publicKey.encoded)
                        val publicKeyFinal = kf.generatePublic(keySpec)
                        if (privateKey != null && publicKeyFinal != null)
                            // If either half is missing this gives null, and
                            // getOrCreateSecretKey() then fails on the null key and resets.
                            KeyPair(publicKeyFinal, privateKey) else null
                    }
                }
            }
        } catch (throwable: Throwable) {
            // fall back to not using the keystore from now on
            preferences.edit().putBoolean(FALLBACK_WITHOUT_KEYSTORE_FLAG, true).commit()
            Timber.e(throwable, "Could not use keystore and generate keys properly, falling back to old mechanism")
            // The flag is committed before reset(), so the initialize() that reset() calls skips
            // the keystore instead of hitting the same failure again.
            reset()
            null
        }
    }

    private fun initKeyPairGenerator(kpg: KeyPairGenerator) {
        val startDate = Calendar.getInstance()
        // The self-signed certificate is valid for 50 years from the moment the key pair is
        // created.
        val endDate = Calendar.getInstance().apply {
            add(Calendar.YEAR, 50)
        }
        val keySpec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(keyAlias)
                .setSerialNumber(BigInteger.ONE)
                .setSubject(X500Principal("CN=$keyAlias CA Certificate"))
                .setStartDate(startDate.time)
                .setEndDate(endDate.time)
                .build()
        kpg.initialize(keySpec)
    }

    @SuppressLint
    private fun reset(): Encryption.Result<Unit> {
        return try {
            keyStore?.deleteEntry(keyAlias)
            val shouldUseFallback = preferences.getBoolean(FALLBACK_WITHOUT_KEYSTORE_FLAG, false)
            // clear() also removes the stored wrapped AES key. The flag is read first and written
            // back so that fallback mode survives the wipe.
            preferences.edit().clear().putBoolean(FALLBACK_WITHOUT_KEYSTORE_FLAG, shouldUseFallback)
                    .commit()
            try {
                secretKey?.destroy()
            } catch (throwable: Throwable) {
                Timber.i(throwable, "NoOp for key destroy, key did not implement the method")
            }
            // A new AES key is generated here, so values encrypted before the reset can no longer
            // be decrypted.
            initialize()
        } catch (throwable: Throwable) {
            // These errors count as success.
            if (throwable is NoSuchMethodError || throwable is NoSuchMethodException || throwable is DestroyFailedException) {
                Encryption.Result.Success(Unit)
            } else {
                Encryption.Result.Error(throwable)
            }
        }
    }

    companion object {
        private const val RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        private const val TRANSFORMATION = "AES/GCM/NOPADDING"
        private const val FALLBACK_WITHOUT_KEYSTORE_FLAG = "FALLBACK_WITHOUT_KEYSTORE_FLAG"
    }
}
