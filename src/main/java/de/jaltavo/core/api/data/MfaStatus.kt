/*
 * Maps the two multi-factor authentication states to integer codes and back.
 */
package de.jaltavo.core.api.data

/**
 * Multi-Factor-Authentication status.
 */
enum class MfaStatus(
    val value: Int,
) {
    MFA_ACTIVE(
        1,
    ),
    MFA_INACTIVE(
        2,
    ),
    ;

    companion object {

        private val map = MfaStatus.values().associateBy(MfaStatus::value)

        /**
         * An unknown code, such as 3, throws IllegalStateException.
         */
        fun fromValue(value: Int) = map[value] ?: error("Invalid value!")
    }
}
