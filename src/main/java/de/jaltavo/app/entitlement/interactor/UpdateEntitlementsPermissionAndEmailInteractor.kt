package de.jaltavo.app.entitlement.interactor

import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.user.UserManager
import javax.inject.Inject

/**
 * requestGenerator and restApiCore are internal so the Invoke step classes can use them.
 */
class UpdateEntitlementsPermissionAndEmailInteractor @Inject constructor(
        internal val requestGenerator: RequestGenerator,
        internal val restApiCore : RestApiCore,
        private val userManager: UserManager
)
