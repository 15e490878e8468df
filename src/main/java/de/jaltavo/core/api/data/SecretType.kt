/*
 * Maps a secret's text to a SecretType by testing it against regexes in a fixed order.
 */
package de.jaltavo.core.api.data

enum class SecretType(val value: Int) {
    NONE(0),
    DATE_OF_BIRTH_AND_ZIP(1),
    DATE_OF_BIRTH(2),
    PASSWORD(3),
    PIN(4),
    ZIP_CODE(5);

    companion object {
        private val REGEX_BIRTH_DATE_ZIP = Regex("[0-9]{8}[0-9]{2}-[0-9]{3}")
        private val REGEX_PIN = Regex("[0-9]{1,4}")
        private val REGEX_PASSWORD = Regex("^.{5,255}$")

        /**
         * Order decides overlaps: "1234" becomes PIN, but "12345" fails the one-to-four-digit
         * pattern and becomes PASSWORD, as does any string that matches none of the patterns.
         */
        fun fromValue(alias: String) = when {
            alias.matches(REGEX_BIRTH_DATE_ZIP) -> DATE_OF_BIRTH_AND_ZIP
            alias.matches(REGEX_PIN) -> PIN
            alias.matches(REGEX_PASSWORD) -> PASSWORD
            else -> PASSWORD
        }
    }
}
