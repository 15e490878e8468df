/*
 * Handles a Throwable by re-enabling validation on the fragment's login button and returning
 * Result.Continue, so the command chain carries on.
 */
package de.jaltavo.app.ui.login

import de.jaltavo.core.reactive.Command

class LoginFailedCommand(private val fragment: LoginLegacyFragment) : Command<Throwable>() {

    override fun process(t: Throwable): Result {
        return enableButton()
    }

    fun enableButton(): Result {
        fragment.loginButton.setValidationEnabled(true)
        return Result.Continue
    }
}
