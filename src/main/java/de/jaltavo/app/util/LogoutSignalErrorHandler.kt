/*
 * Logs a failure of the logout signal stream and passes it on to the shared ErrorCommand.
 */
package de.jaltavo.app.util

import timber.log.Timber

class LogoutSignalErrorHandler(private val logoutManager: LogoutManager) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "logout could not be handled in Core SDK")

        logoutManager.errorCommand.accept(throwable)

    }
}
