package de.jaltavo.core.ui.validation

/**
 * [regex] is what a complete input matches; an input that still matches [typingRegex] is taken as
 * not yet finished, so its error is not shown.
 */
class ValidationParams(
    @JvmField val regex: String,
    @JvmField val typingRegex: String?,
    @JvmField val message: String
) {
    constructor(regex: String, message: String) : this(regex, null, message)
}
