/*
 * Runs three requests in sequence: it fetches the member, saves the member with a new e-mail
 * address, then grants one entitlement. Each step runs only after the previous one succeeds. An
 * error at any step ends the Completable with that error.
 */
package de.jaltavo.app.entitlement.interactor

import de.jaltavo.core.common.internal.data.network.api.RequestGenerator
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.user.UserManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UpdateEntitlementsPermissionAndEmailInteractor @Inject constructor(
        internal val requestGenerator: RequestGenerator,
        internal val restApiCore : RestApiCore,
        private val userManager: UserManager
) {
    /**
     * Reads the member, saves it with the new e-mail address, then grants the entitlement. The
     * token is read when this method is called.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(entitlementShortName: String, email: String): Completable {
        // checkNotNull throws IllegalStateException here, synchronously, when the token is null.
        // No Completable is returned in that case.
        val token = checkNotNull(userManager.orCreateUser.token)
        // The Invoke classes are typed Any to Any, hence the casts in the flatMaps. The token is
        // passed to them as their memberId.
        return restApiCore.getMember(token)
                .map(UpdateEntitlementsPermissionAndEmailInteractorInvoke1)
                .flatMap { UpdateEntitlementsPermissionAndEmailInteractorInvoke2(this, token, email).apply(it) as Single<Any> }
                .flatMapCompletable { UpdateEntitlementsPermissionAndEmailInteractorInvoke3(this, token, entitlementShortName).apply(it) as Completable }
    }
}
