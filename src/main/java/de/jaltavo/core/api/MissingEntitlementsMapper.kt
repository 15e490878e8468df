/*
 * Wraps a GetMissingEntitlements response in its Result by passing the response to the
 * constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetMissingEntitlements

object MissingEntitlementsMapper : (GetMissingEntitlements.Response) -> GetMissingEntitlements.Result {
  override fun invoke(response: GetMissingEntitlements.Response) = GetMissingEntitlements.Result(response)
}
