package de.jaltavo.core.ui.validation

/**
 * Checks a text field's input.
 */
interface Validator {
    fun validate(input: String): ValidationResult
}
