package de.jaltavo.core.encryption.errors

/**
 * The encryption was used before its key was set up.
 */
class EncryptionNotInitializedException : IllegalStateException("Encryption is not initialized")
