package de.jaltavo.core.ui.validation

/**
 * [valid] says whether the input may be sent; [showError] whether [message] should be shown now.
 */
class ValidationResult(@JvmField val valid: Boolean, @JvmField val showError: Boolean, @JvmField val message: String?)
