/*
 * Wraps a GetRenewedEntitlements response in its Result by passing it to the constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetRenewedEntitlements

object RenewedEntitlementsMapper : (GetRenewedEntitlements.Response) -> GetRenewedEntitlements.Result {
  override fun invoke(response: GetRenewedEntitlements.Response) = GetRenewedEntitlements.Result(response)
}
