/*
 * Extracts the GetMemberResponse body from the fetched member response.
 */
package de.jaltavo.app.entitlement.interactor

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetMemberResponse
import io.reactivex.functions.Function
import retrofit2.Response

internal object UpdateEntitlementsPermissionAndEmailInteractorInvoke1 : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val response = t as Response<*>
        // A null body, which Retrofit returns for an unsuccessful response, makes this cast throw
        // and fails the chain.
        return response.body() as GetMemberResponse
    }
}
