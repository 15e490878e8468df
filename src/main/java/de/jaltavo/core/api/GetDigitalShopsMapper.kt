/*
 * Wraps a GetDigitalShops.Response into its Result; GetDigitalShopsFetch passes this object to
 * mapToResult.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetDigitalShops

object GetDigitalShopsMapper : (GetDigitalShops.Response) -> GetDigitalShops.Result {
    override fun invoke(response: GetDigitalShops.Response) = GetDigitalShops.Result(response)
}
