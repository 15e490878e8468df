package de.jaltavo.core.common.internal.util

/**
 * Precondition checks: a false argument check throws IllegalArgumentException, a false state check
 * IllegalStateException, and a null reference NullPointerException.
 */
object Guards {

    @JvmStatic
    fun checkArgument(expression: Boolean, message: Any?) {
        if (!expression) throw IllegalArgumentException(message.toString())
    }

    @JvmStatic
    fun checkState(expression: Boolean, message: Any?) {
        if (!expression) throw IllegalStateException(message.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun <T> checkNotNull(reference: T?, message: Any? = null): T =
        reference ?: throw NullPointerException(message?.toString())
}
