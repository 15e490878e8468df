/*
 * Wraps ConnectivityChecker.currentState() as a Callable so an executor can run the check and
 * return its result.
 */
package de.jaltavo.core.network

import java.util.concurrent.Callable

internal class ConnectivityCheckCallable(
    private val checker: ConnectivityChecker
) : Callable<ConnectivityChecker.State> {
    override fun call(): ConnectivityChecker.State {
        return checker.currentState()
    }
}
