/*
 * Asks the checker for the current state and emits it only when it differs from the subject's
 * latest value.
 */
package de.jaltavo.core.network

internal class UpdateConnectionStateTask(
    private val service: ConnectivityService
) : Runnable {
    override fun run() {
        val newState = service.connectivityChecker.currentState()

        if (newState != service.getStateSubject().value) {
            service.getStateSubject().onNext(newState)
        }
    }
}
