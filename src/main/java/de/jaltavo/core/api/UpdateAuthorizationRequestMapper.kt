/*
 * Discards the empty response and always returns the UpdateAuthorizationRequest.Result object;
 * instance is one shared mapper without state.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.UpdateAuthorizationRequest

class UpdateAuthorizationRequestMapper : (de.jaltavo.core.api.data.EmptyResponse) -> UpdateAuthorizationRequest.Result {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = UpdateAuthorizationRequest.Result

    companion object {
        val instance = UpdateAuthorizationRequestMapper()
    }
}
