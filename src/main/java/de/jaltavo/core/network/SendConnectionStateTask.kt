/*
 * Emits a fixed state on the service's subject, skipping it when it equals the current value.
 */
package de.jaltavo.core.network

internal class SendConnectionStateTask(
    private val service: ConnectivityService,
    private val state: ConnectivityChecker.State
) : Runnable {
    override fun run() {
        if (state != service.getStateSubject().value) {
            service.getStateSubject().onNext(state)
        }
    }
}
