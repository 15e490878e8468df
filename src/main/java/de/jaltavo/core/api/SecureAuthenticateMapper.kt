/*
 * Picks a multifactor challenge or a finished login from one SecureAuthenticate.Response.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.SecureAuthenticate

class SecureAuthenticateMapper : (SecureAuthenticate.Response) -> SecureAuthenticate.Result {
    override fun invoke(response: SecureAuthenticate.Response): SecureAuthenticate.Result {
        // A non-null multifactorAuthentication selects this case; membershipIdentifier must then
        // be set, or checkNotNull throws IllegalStateException.
        return if (response.multifactorAuthentication != null) {
            SecureAuthenticate.Result.AuthorizationRequired(
                checkNotNull(response.multifactorAuthentication),
                checkNotNull(response.membershipIdentifier))
        } else {
            // Without multifactor data, standardAuthentication must be non-null, otherwise this
            // throws.
            SecureAuthenticate.Result.Success(checkNotNull(response.standardAuthentication))
        }
    }

    companion object {
        val instance = SecureAuthenticateMapper()
    }
}
