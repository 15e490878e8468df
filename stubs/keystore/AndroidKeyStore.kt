// Stand-in for the device's AndroidKeyStore, which Robolectric (the host here) lacks: a JCA provider that keeps the key
// pairs it generates in memory. The host installs it before the App starts; the App's own code is unchanged.
package keystore

import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap

class AndroidKeyStore : Provider(NAME, "1.0", "In-memory stand-in for the device key store") {

    init {
        put("KeyStore.$NAME", Store::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
        put("KeyPairGenerator.EC", EcGenerator::class.java.name)
    }

    /** The certificate the key store hands out for a generated pair: it carries the public key. */
    class PairCertificate(private val publicKey: PublicKey) : Certificate("X.509") {
        /**
         * Its encoding is the bare public key, and verify accepts any key, whereas the device
         * store hands out real self-signed X.509 certificates.
         */
        override fun getEncoded(): ByteArray = publicKey.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "PairCertificate(${publicKey.algorithm})"
        override fun getPublicKey() = publicKey
    }

    class Store : KeyStoreSpi() {
        /**
         * This gives a software private key whose encoding can be read; private keys from the
         * device store give no encoded bytes.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.private
        override fun engineGetCertificateChain(alias: String) = entries[alias]?.let { arrayOf(engineGetCertificate(alias)) }
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.let { PairCertificate(it.public) }
        /**
         * The date is the time of the call, not the key's creation time as on a device.
         */
        override fun engineGetCreationDate(alias: String) = entries[alias]?.let { Date() }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = KeyPair(chain!![0].publicKey, key as PrivateKey)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate) = entries.entries.firstOrNull { it.value.public == cert.publicKey }?.key
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    /** Generates the pair with the JDK's generator and keeps it under the alias that the spec names. */
    abstract class Generator(private val algorithm: String, private val defaultSpec: AlgorithmParameterSpec?) : KeyPairGeneratorSpi() {
        private var alias: String? = null
        private var spec: AlgorithmParameterSpec? = defaultSpec

        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("use a key spec")

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            when (params) {
                is KeyGenParameterSpec -> {
                    alias = params.keystoreAlias
                    // The spec's key size, purposes and digests are ignored, unlike on a device;
                    // RSA without algorithm parameters gets 2048 bits.
                    spec = params.algorithmParameterSpec ?: defaultSpec
                }
                is KeyPairGeneratorSpec -> alias = params.keystoreAlias
                else -> throw IllegalArgumentException("unsupported spec $params")
            }
        }

        override fun generateKeyPair(): KeyPair {
            // The first provider that offers the algorithm: the host's own, as this one is installed last.
            val generator = KeyPairGenerator.getInstance(algorithm)
            spec?.let { generator.initialize(it) } ?: generator.initialize(2048)
            return generator.generateKeyPair().also { entries[checkNotNull(alias) { "no alias" }] = it }
        }
    }

    class RsaGenerator : Generator("RSA", null)

    class EcGenerator : Generator("EC", ECGenParameterSpec("secp256r1"))

    companion object {
        const val NAME = "AndroidKeyStore"

        /**
         * Pairs last only as long as the process, whereas the device store keeps keys across
         * restarts.
         */
        private val entries = ConcurrentHashMap<String, KeyPair>()

        /** Called by the host before the App starts. */
        @JvmStatic
        fun install() {
            if (Security.getProvider(NAME) == null) Security.addProvider(AndroidKeyStore())
        }
    }
}
