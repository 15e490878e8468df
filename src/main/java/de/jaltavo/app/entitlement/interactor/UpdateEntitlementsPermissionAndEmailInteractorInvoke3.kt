/*
 * Grants a single entitlement consent after the member update and wraps the request as a
 * Completable.
 */
package de.jaltavo.app.entitlement.interactor

import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementConsentType
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableFromSingle
import retrofit2.Response

internal class UpdateEntitlementsPermissionAndEmailInteractorInvoke3(
    private val interactor: UpdateEntitlementsPermissionAndEmailInteractor,
    private val memberId: String,
    private val entitlementShortName: String,
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // The cast only checks that the update step produced a Response. Its content is not read.
        t as Response<*>
        val restApiCore = interactor.restApiCore
        val consent = EntitlementConsentType()
        consent.entitlementShortName = entitlementShortName
        // Status 1 is the same value UpdateEntitlementsPermissionInteractor sends to grant a
        // consent.
        consent.entitlementConsentStatus = 1
        // The Completable completes when the consent request's Single succeeds and discards the
        // value it emits.
        return CompletableFromSingle(restApiCore.updateEntitlementConsents(memberId, listOf(consent)))
    }
}
