/*
 * Compiles the regexes anew on each call, and matching covers the whole input.
 */
package de.jaltavo.core.ui.validation

/**
 * Validates input against the regexes of its [ValidationParams].
 */
class DynamicValidator(private val params: ValidationParams) : Validator {

    override fun validate(input: String): ValidationResult {
        val valid = input.matches(Regex(params.regex))
        val typing = params.typingRegex?.let { input.matches(Regex(it)) } ?: false
        // A half-typed input that matches only typingRegex comes out invalid, with no error shown.
        return ValidationResult(valid, !valid && !typing, params.message)
    }
}
