package de.jaltavo.core.encryption.errors

/**
 * The Android keystore could not be reached; the stored keys are kept.
 */
class PbKeyStoreConnectException(cause: Throwable) : Exception("Could not connect to the keystore", cause)
