/*
 * Maps integer codes to login modes; fromCode(2) gives RELOGIN and an unknown code throws
 * IllegalArgumentException.
 */
package de.jaltavo.core.relogin

enum class LoginMode( val code: Int) {
    FIRST_TIME_LOGIN(0),
    LOGIN(1),
    RELOGIN(2)
    ;

    companion object {
        fun fromCode(code: Int) = values().firstOrNull { it.code == code } ?: throw IllegalArgumentException("Could not find LoginMode with code: $code")
    }
}
