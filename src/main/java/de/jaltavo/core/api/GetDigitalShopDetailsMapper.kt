/*
 * Wraps a GetDigitalShopDetails.Response into its Result; GetDigitalShopDetailsFetch passes this
 * object to mapToResult.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetDigitalShopDetails

object GetDigitalShopDetailsMapper : (GetDigitalShopDetails.Response) -> GetDigitalShopDetails.Result {
    override fun invoke(response: GetDigitalShopDetails.Response) = GetDigitalShopDetails.Result(response)
}
