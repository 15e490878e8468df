/*
 * Wraps a pending authorization requests response in its Result's Success variant; the error
 * mapper produces UntrustedDevice instead.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetPendingAuthorizationRequests

object PendingAuthorizationRequestsMapper : (GetPendingAuthorizationRequests.Response) -> GetPendingAuthorizationRequests.Result {
  override fun invoke(response: GetPendingAuthorizationRequests.Response) = GetPendingAuthorizationRequests.Result.Success(response)
}
