/*
 * Wraps a GetAdvertisements.Response unchanged into a GetAdvertisements.Result through one
 * constructor call.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetAdvertisements

object GetAdvertisementsMapper : (GetAdvertisements.Response) -> GetAdvertisements.Result {
    override fun invoke(response: GetAdvertisements.Response) = GetAdvertisements.Result(response)
}
