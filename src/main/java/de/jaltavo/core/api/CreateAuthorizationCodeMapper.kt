/*
 * Wraps a CreateAuthorizationCode response whole in its Result, with nothing added or dropped.
 * RestApiClient.createAuthorizationCode uses it as its mapper.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.CreateAuthorizationCode

internal object CreateAuthorizationCodeMapper : (CreateAuthorizationCode.Response) -> CreateAuthorizationCode.Result {

    override fun invoke(
        response: CreateAuthorizationCode.Response
    ): CreateAuthorizationCode.Result = CreateAuthorizationCode.Result(response = response)
}
