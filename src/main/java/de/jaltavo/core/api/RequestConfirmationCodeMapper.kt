/*
 * Ignores the empty response and yields RequestConfirmationCode.Result.Success, the only outcome
 * this mapper produces.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.RequestConfirmationCode

class RequestConfirmationCodeMapper : (de.jaltavo.core.api.data.EmptyResponse) -> RequestConfirmationCode.Result.Success {
    override fun invoke(it: de.jaltavo.core.api.data.EmptyResponse) = RequestConfirmationCode.Result.Success
}
