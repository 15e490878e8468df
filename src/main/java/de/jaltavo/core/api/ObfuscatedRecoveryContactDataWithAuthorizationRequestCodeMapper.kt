/*
 * Wraps a recovery contact data response in the Success variant of the same Result type the error
 * mapper fills.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetObfuscatedRecoveryContactData

object ObfuscatedRecoveryContactDataWithAuthorizationRequestCodeMapper : (GetObfuscatedRecoveryContactData.Response) -> GetObfuscatedRecoveryContactData.Result {
  override fun invoke(response: GetObfuscatedRecoveryContactData.Response) = GetObfuscatedRecoveryContactData.Result.Success(response)
}
