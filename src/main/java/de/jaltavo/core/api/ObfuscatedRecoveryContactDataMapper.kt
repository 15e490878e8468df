/*
 * Wraps a recovery contact data response in the Success variant of its Result rather than in a
 * plain Result.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetObfuscatedRecoveryContactData

object ObfuscatedRecoveryContactDataMapper : (GetObfuscatedRecoveryContactData.Response) -> GetObfuscatedRecoveryContactData.Result {
  override fun invoke(response: GetObfuscatedRecoveryContactData.Response) = GetObfuscatedRecoveryContactData.Result.Success(response)
}
