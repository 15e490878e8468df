package de.jaltavo.core.util.url.interactor

import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.user.UserManager

/**
 * Only a constructor here: the environment, REST API and user manager are kept as private
 * properties.
 */
internal class CreateAuthorizationCodeForPortalInteractor(
    private val environment: Environment,
    private val restApiCore: RestApiCore,
    private val userManager: UserManager
)
