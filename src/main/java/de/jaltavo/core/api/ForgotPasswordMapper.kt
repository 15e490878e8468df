/*
 * Ignores the empty reply and yields ForgotPassword.Result; every instance of this class returns
 * the same value.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.EmptyResponse
import de.jaltavo.core.api.data.ForgotPassword

class ForgotPasswordMapper : (EmptyResponse) -> ForgotPassword.Result {
    override fun invoke(it: EmptyResponse) = ForgotPassword.Result
}
