package de.jaltavo.core.encryption.errors

/**
 * The key could not be used and was reset; values encrypted with it are lost.
 */
class KeyInvalidatedException(cause: Throwable) : Exception("Key was invalidated", cause)
