/*
 * Wraps a GetEntitlementConsents response the same way as EntitlementConsentsMapper: the response
 * goes unchanged into GetEntitlementConsents.Result.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetEntitlementConsents

object EntitlementConsentsResultMapper : (GetEntitlementConsents.Response) -> GetEntitlementConsents.Result {
  override fun invoke(response: GetEntitlementConsents.Response) = GetEntitlementConsents.Result(response)
}
