/*
 * Wraps the RefreshAuthentication.Response as given in a new RefreshAuthentication.Result,
 * checking no fields.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.RefreshAuthentication

class RefreshAuthenticationMapper : (RefreshAuthentication.Response) -> RefreshAuthentication.Result {
    override fun invoke(response: RefreshAuthentication.Response) = RefreshAuthentication.Result(response)
}
