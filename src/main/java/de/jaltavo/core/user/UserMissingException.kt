package de.jaltavo.core.user

/**
 * No user is stored.
 */
class UserMissingException(message: String) : Exception(message)
