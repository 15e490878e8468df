package de.jaltavo.core.network.interactor

import de.jaltavo.core.network.ConnectivityCheckCallable
import de.jaltavo.core.network.ConnectivityChecker
import io.reactivex.Single

/**
 * Emits the connectivity state at the time of subscription.
 */
class GetConnectivityInteractor(private val connectivityChecker: ConnectivityChecker) {

    operator fun invoke(): Single<ConnectivityChecker.State> = Single.fromCallable(ConnectivityCheckCallable(connectivityChecker))
}
