/*
 * Wraps a GetSecureAccessTokenRequest response in the Success variant of its Result rather than
 * calling a plain constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetSecureAccessTokenRequest

object SecureAccessTokenMapper : (GetSecureAccessTokenRequest.Response) -> GetSecureAccessTokenRequest.Result {
  override fun invoke(response: GetSecureAccessTokenRequest.Response) = GetSecureAccessTokenRequest.Result.Success(response)
}
