/*
 * Returns RequestConfirmationCode.Result.Success for every empty response, the same outcome as
 * RequestConfirmationCodeMapper.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.RequestConfirmationCode

class RequestConfirmationCodeWithAuthorizationCodeMapper
    : (de.jaltavo.core.api.data.EmptyResponse) -> RequestConfirmationCode.Result.Success {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = RequestConfirmationCode.Result.Success

    companion object {
        /**
         * One shared instance suffices because the mapper keeps no state between calls.
         */
        val instance = RequestConfirmationCodeWithAuthorizationCodeMapper()
    }
}
