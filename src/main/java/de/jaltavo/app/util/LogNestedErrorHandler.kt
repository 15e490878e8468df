/*
 * Logs errors from nested logout steps through Timber at error level.
 */
package de.jaltavo.app.util

import timber.log.Timber

object LogNestedErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Pay Core Nested sub error")
    }
}
