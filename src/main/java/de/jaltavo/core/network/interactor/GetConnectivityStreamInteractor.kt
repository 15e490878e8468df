package de.jaltavo.core.network.interactor

import de.jaltavo.core.network.ConnectivityChecker
import de.jaltavo.core.network.ConnectivityService
import io.reactivex.Observable

/**
 * Emits the current connectivity state and every change that ConnectivityService observes.
 */
class GetConnectivityStreamInteractor(private val connectivityService: ConnectivityService) {

    operator fun invoke(): Observable<ConnectivityChecker.State> = connectivityService.getStateSubject()
}
