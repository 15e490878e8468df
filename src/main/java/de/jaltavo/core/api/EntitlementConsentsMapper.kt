/*
 * Wraps a GetEntitlementConsents response in its Result by passing it to the Result constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetEntitlementConsents

object EntitlementConsentsMapper : (GetEntitlementConsents.Response) -> GetEntitlementConsents.Result {
  override fun invoke(response: GetEntitlementConsents.Response) = GetEntitlementConsents.Result(response)
}
