package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.app.trusteddevices.di.TrustedDevicesScope
import javax.inject.Inject
import kotlin.text.Regex

/**
 * The validator for phone numbers
 */
@TrustedDevicesScope
class IsValidPhoneNumberInteractor @Inject constructor() {

    operator fun invoke(phoneNumber: String): Boolean = isValidPhoneNumber(phoneNumber)

    /**
     * Because of {0,29}, a lone "+" or "0" matches, and the longest match is 30 characters.
     */
    companion object {
        /**
         * Accepts a leading "+" or "0" followed by up to 29 digits.
         */
        private val phoneNumberRegex = Regex("^[+0]\\d{0,29}$")

        fun isValidPhoneNumber(phoneNumber: String): Boolean = phoneNumberRegex.matches(phoneNumber)
    }

}
