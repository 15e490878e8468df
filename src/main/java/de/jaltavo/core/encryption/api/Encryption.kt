package de.jaltavo.core.encryption.api

import java.security.Key

/**
 * Encryption with a key named by the implementation; each call reports its outcome as a [Result].
 */
interface Encryption {

    fun initialize(): Result<Unit>

    fun encrypt(value: String): Result<String>

    fun decrypt(value: String): Result<String>

    fun sign(values: List<SignItem>): Result<ByteArray>

    fun getKey(): Result<Key>

    fun deleteKey(): Result<Unit>

    sealed class Result<out T> {
        data class Success<T>(val value: T) : Result<T>()

        data class Error(val throwable: Throwable) : Result<Nothing>()

        data class UnsupportedOperation(val message: String) : Result<Nothing>()
    }

    /**
     * One piece of the data to sign.
     */
    sealed class SignItem {
        class SignByte(val value: Byte) : SignItem()

        class SignByteArray(val value: ByteArray) : SignItem()
    }
}
