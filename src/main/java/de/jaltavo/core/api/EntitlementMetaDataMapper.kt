/*
 * Wraps a GetEntitlementMetaData response in its Result; as a Kotlin function type it can be
 * passed like a lambda.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetEntitlementMetaData

object EntitlementMetaDataMapper : (GetEntitlementMetaData.Response) -> GetEntitlementMetaData.Result {
  override fun invoke(response: GetEntitlementMetaData.Response) = GetEntitlementMetaData.Result(response)
}
