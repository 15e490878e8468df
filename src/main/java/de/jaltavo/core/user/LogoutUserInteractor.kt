/*
 * Forwards logout to RestApiClient and returns its Single with the wrapped Logout result; the
 * injected constructor lets dependency injection build it.
 */
package de.jaltavo.core.user

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.Logout
import io.reactivex.Single
import javax.inject.Inject

class LogoutUserInteractor @Inject constructor(
    private val restApiClient: RestApiClient
) {
    /**
     * Ends the session of [token] at the backend.
     */
    operator fun invoke(token: String): Single<RestApiClient.Result<Logout.Result>> = restApiClient.logout(token)
}
