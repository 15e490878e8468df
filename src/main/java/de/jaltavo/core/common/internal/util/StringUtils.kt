package de.jaltavo.core.common.internal.util

/**
 * These are thin wrappers over the Kotlin stdlib, kept static for Java callers.
 */
@Deprecated("")
object StringUtils {
    /**
     * Indicates whether the specified string is null, empty or consists only of whitespace.
     *
     * @param string The possibly null or blank string.
     * @return True if the string is null or blank, false otherwise.
     */
    @JvmStatic
    fun isNullOrBlank(string: CharSequence?): Boolean {
        // Null, empty and whitespace-only input all give true.
        return string.isNullOrBlank()
    }

    @JvmStatic
    fun orEmpty(s: String?): String {
        // Null becomes the empty string; any other value is returned as is.
        return s.orEmpty()
    }
}
