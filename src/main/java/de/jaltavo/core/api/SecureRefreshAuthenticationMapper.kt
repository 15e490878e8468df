/*
 * Picks a multifactor challenge or a completed refresh from one
 * SecureRefreshAuthentication.Response, with the same rules as SecureAuthenticateMapper.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.SecureRefreshAuthentication

class SecureRefreshAuthenticationMapper
    : (SecureRefreshAuthentication.Response) -> SecureRefreshAuthentication.Result {
    override fun invoke(response: SecureRefreshAuthentication.Response): SecureRefreshAuthentication.Result {
        // A non-null multifactorAuthentication selects this case; membershipIdentifier must then
        // be set, or checkNotNull throws IllegalStateException.
        return if (response.multifactorAuthentication != null) {
            SecureRefreshAuthentication.Result.AuthorizationRequired(
                checkNotNull(response.multifactorAuthentication),
                checkNotNull(response.membershipIdentifier))
        } else {
            // Without multifactor data, standardAuthentication must be non-null, otherwise this
            // throws.
            SecureRefreshAuthentication.Result.Success(checkNotNull(response.standardAuthentication))
        }
    }

    companion object {
        val instance = SecureRefreshAuthenticationMapper()
    }
}
