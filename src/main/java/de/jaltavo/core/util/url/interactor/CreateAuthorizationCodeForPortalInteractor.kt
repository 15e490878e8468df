/*
 * Asks the REST API for an authorization code, using the current user's token and the reward shop
 * client id from the environment, then reduces the response to the code string.
 */
package de.jaltavo.core.util.url.interactor

import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.user.UserManager
import io.reactivex.Single

class CreateAuthorizationCodeForPortalInteractor(
    private val environment: Environment,
    private val restApiCore: RestApiCore,
    private val userManager: UserManager
) {
    /**
     * An authorization code of the logged-in member for the portal (reward shop) client.
     */
    operator fun invoke(): Single<String> =
        restApiCore.createAuthorizationCode(userManager.orCreateUser.token, environment.payback.rewardShopClientId)
            .map(AuthorizationCodeMapper)
}
