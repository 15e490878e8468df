/*
 * Login settings with social and email login off, the welcome tour button on, and fixed string
 * resources for the terms and password labels.
 */
package de.jaltavo.app.ui.login

import mx.payback.client.android.R

class LoginSettingCountrySpecific : LoginSetting {
    override val isSocialLoginEnabled: Boolean
        get() = false
    override val termsLabel: Int
        get() = R.string.welcome_terms_conditions
    override val passwordLabel: Int
        get() = R.string.login_label_password
    override val isEmailLoginEnabled: Boolean
        get() = false

    override fun showWelcomeTourButton() = true
}
