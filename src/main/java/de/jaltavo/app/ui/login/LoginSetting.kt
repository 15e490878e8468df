package de.jaltavo.app.ui.login

/**
 * Login options per country; the label properties are string resource ids.
 */
interface LoginSetting {
    val isSocialLoginEnabled: Boolean
    val termsLabel: Int
    val passwordLabel: Int
    val isEmailLoginEnabled: Boolean

    /** Whether the login screen offers the welcome tour. */
    fun showWelcomeTourButton(): Boolean
}
