package de.jaltavo.core.reactive

/**
 * A login that the member's account does not allow without secure login; the session is logged out again.
 */
class SecureLoginException : RuntimeException()
